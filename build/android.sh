#!/usr/bin/env bash
# Android steps of the Maven build (pom.xml runs it).
#   main [RES...]: puts the classes of the AARs (copied to target/aar/main) into target/classes and makes R
#         with Debian's aapt from src/main/res and the AARs' resources, for the app's package, for
#         chat.streammet.videocall and for each AAR's own package, and packs the resources into
#         target/resources.ap_ for Robolectric.
#   test: puts the test AARs' classes (copied to target/aar/test) into target/test-classes and tells
#         Robolectric where the manifest and the packed resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack_classes() { # $1: folder of the AARs that Maven copied, $2: classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"
      unzip -qo "$aar" 'classes.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
      [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$2"
      [ ! -d "$dir/res" ] || python3 - "$dir/res" <<'PY'
# Debian's aapt is aapt1 and its framework is Android 10, so folders for newer versions go; it takes <item type="id"> for aapt2's
# <id>, has no android:lStar, refuses an attribute named twice in one declare-styleable or a
# format given to a framework attribute, takes a fraction as a dimen only through <item>, and
# wants @+id where an id is used before it is made.
import os, re, shutil, sys
for folder in os.listdir(sys.argv[1]):
    version = re.search(r'-v(\d+)$', folder)
    if version and int(version.group(1)) > 29:
        shutil.rmtree(os.path.join(sys.argv[1], folder))
for folder, _, names in os.walk(sys.argv[1]):
    for name in names:
        path = os.path.join(folder, name)
        if not name.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        def dedupe(styleable):
            seen = set()
            def keep(attr):
                if attr.group(1) in seen:
                    return ''
                seen.add(attr.group(1))
                return attr.group(0)
            named = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', styleable.group(0))
            return re.sub(r'\s*<attr name="([^"]*)"\s*/>', keep, named)
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        if os.path.basename(folder).split('-')[0] != 'values':
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
PY
      touch "$dir"
    fi
  done
}

case "${1:-main}" in
main)
  unpack_classes "$target/aar/main" "$target/classes"
  res_args=(-S src/main/res)
  for extra in "${@:2}"; do
    if [ -d "$extra" ]; then res_args+=(-S "$extra"); fi
  done
  packages=(chat.streammet.videocall chat.streammet.videocall.design resources)
  for dir in "$target"/aar/main/*/; do
    manifest="$dir/AndroidManifest.xml"
    [ -f "$manifest" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      [ -n "$package" ] && packages+=("$package")
    fi
  done
  asset_args=()
  if [ -d src/main/assets ]; then asset_args=(-A src/main/assets); fi
  rm -rf "$target/generated-sources/r"
  mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
  # android:lStar (Android 12's attribute, which androidx.core's color lists read) is not in the
  # Android 10 framework that aapt knows: put it back into ColorStateListItem, in attribute order.
  python3 - "$target/generated-sources/r" <<'PY'
import os, re, sys
lstar = 0x01010647
for folder, _, names in os.walk(sys.argv[1]):
    for name in names:
        path = os.path.join(folder, name)
        text = open(path, encoding='utf-8').read()
        array = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
        if not array or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', array.group(2))]
        at = sum(1 for v in ids if v < lstar)
        ids.insert(at, lstar)
        text = text[:array.start(2)] + ' ' + ', '.join('0x%08x' % v for v in ids) + ' ' + text[array.end(2):]
        text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
                      lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ';', text)
        text = text.replace(array.group(1), 'int ColorStateListItem_android_lStar = %d;\n        public static final %s' % (at, array.group(1)), 1)
        open(path, 'w', encoding='utf-8').write(text)
PY
  ;;
test)
  unpack_classes "$target/aar/test" "$target/test-classes"
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=chat.beltevik.videocall
PROPS
  if [ -d src/main/assets ]; then
    echo "android_merged_assets=$PWD/src/main/assets" >> "$target/test-classes/com/android/tools/test_config.properties"
  fi
  ;;
esac
