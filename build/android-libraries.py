#!/usr/bin/env python3
"""Writes the AAR libraries' dependency block of pom.xml.

AndroidX POMs name AARs without <type>aar</type> and pin exact version ranges, which Maven can't
resolve. This script walks the POMs of the libraries named in build/android-libraries.txt
(`group:artifact:version`, and `test` after it for test scope), keeps the newest version of each
artifact that the walk meets, and writes them, each with its type and no transitive dependencies,
between the BEGIN and END markers of pom.xml. Run it after changing that list.
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
CENTRAL = 'https://repo.maven.apache.org/maven2'
NS = '{http://maven.apache.org/POM/4.0.0}'


def fetch_pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(REPO, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            with urllib.request.urlopen(f'{CENTRAL}/{path}') as r:
                data = r.read()
        except OSError as e:
            raise LookupError(f'{g}:{a}:{v}: {e}')
        with open(local, 'wb') as f:
            f.write(data)
    root = ET.parse(local).getroot()
    for el in root.iter():
        el.tag = el.tag.replace(NS, '')
    return root


def text(el, name, default=None):
    found = el.find(name)
    return found.text.strip() if found is not None and found.text else default


def pom_info(g, a, v, cache={}):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    root = fetch_pom(g, a, v)
    props, managed = {'project.version': v, 'version': v, 'project.groupId': g}, {}
    parent = root.find('parent')
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        _, _, pprops, pmanaged = pom_info(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
        props['project.parent.version'] = pv
    for p in root.findall('properties/*'):
        props[p.tag] = (p.text or '').strip()
    resolve = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        managed[(resolve(text(d, 'groupId')), resolve(text(d, 'artifactId')))] = resolve(text(d, 'version'))
    deps = []
    for d in root.findall('dependencies/dependency'):
        if text(d, 'scope', 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da = resolve(text(d, 'groupId')), resolve(text(d, 'artifactId'))
        dv = resolve(text(d, 'version')) or managed.get((dg, da))
        deps.append((dg, da, dv.strip('[]()').split(',')[0]))
    info = (text(root, 'packaging', 'jar'), deps, props, managed)
    cache[key] = info
    return info


def version_key(v):
    parts = re.split(r'[.-]', v)
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in parts] + [(0, 0)] * (6 - len(parts))


def closure(roots):
    chosen = {}
    for g, a, v in roots:
        chosen[(g, a)] = v
    while True:
        seen, queue = set(), [(g, a) for g, a, _ in roots]
        wanted = dict(chosen)
        while queue:
            ga = queue.pop()
            if ga in seen:
                continue
            seen.add(ga)
            try:
                deps = pom_info(ga[0], ga[1], wanted[ga])[1]
            except LookupError:
                deps = []  # a version that a newer one may replace; checked below
            for dg, da, dv in deps:
                if (dg, da) not in wanted or version_key(dv) > version_key(wanted[(dg, da)]):
                    wanted[(dg, da)] = dv
                queue.append((dg, da))
        wanted = {ga: wanted[ga] for ga in seen}
        if wanted == chosen:
            for (g, a), v in chosen.items():
                pom_info(g, a, v)
            return chosen
        chosen = wanted


def main():
    main_roots, test_roots = [], []
    for line in open(os.path.join(ROOT, 'build', 'android-libraries.txt')):
        line = line.split('#')[0].split()
        if line:
            (test_roots if line[1:] == ['test'] else main_roots).append(tuple(line[0].split(':')))
    main_set = closure(main_roots)
    test_set = {ga: v for ga, v in closure(main_roots + test_roots).items() if ga not in main_set}
    out = []
    for scope, libs in (('compile', main_set), ('test', test_set)):
        for (g, a), v in sorted(libs.items()):
            packaging = pom_info(g, a, v)[0]
            if packaging == 'pom':
                continue
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                       + ('<type>aar</type>' if packaging == 'aar' else '')
                       + ('<scope>test</scope>' if scope == 'test' else '')
                       + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    begin, end = '    <!-- BEGIN android-libraries.py -->\n', '    <!-- END android-libraries.py -->'
    pom = pom[:pom.index(begin) + len(begin)] + '\n'.join(out) + '\n' + pom[pom.index(end):]
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    print(f'{len(out)} libraries written to pom.xml')


if __name__ == '__main__':
    main()
