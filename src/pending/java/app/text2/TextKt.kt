package app.text2

import align.Anchor
import androidx.compose.runtime.ads_2
import androidx.compose.runtime.aok_2
import androidx.compose.runtime.gh
import androidx.compose.ui.a7_2
import androidx.compose.ui.semantics.AppendedSemanticsElement
import boxes.BoxMeasure
import drawing.AuthCallback
import flags.ChangedFlags
import fonts.FunGamePlayType
import fonts.GameType
import fonts.GiftLevel
import common.kV
import keN.AdsHandler
import keN.j1_2
import kotlin.jvm.internal.Lambda
import nodes.StringFormatter
import palette.PopContinueRequest
import paragraph.CallBizInfo
import paragraph.DnsProviderEntry
import textstyle.LayoutResult
import textstyle.PurchaseTicketRequest
import textui.AfterCallAction
import trace.SourceInfo
import uinode.CodecResult
import units.TextUnitValue

/**
 * Draws the text twice inside a box: first in the outline colour with the
 * outline stroke merged into the style, then normally on top of it.
 */
fun Text(
    text: String,
    modifier: a7_2?,
    color: Long,
    outlineColor: Long,
    fontSize: Long,
    fontStyle: GameType?,
    fontWeight: FunGamePlayType?,
    fontFamily: GiftLevel?,
    letterSpacing: Long,
    textDecoration: CallBizInfo?,
    textAlign: DnsProviderEntry?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: AdsHandler<in LayoutResult, kV>?,
    style: PurchaseTicketRequest?,
    outlineStroke: AuthCallback?,
    composer: gh,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // dirty and dirty1 hold one three-bit slot per parameter: dirty covers text through
    // textDecoration, and dirty1 covers textAlign through outlineStroke. In defaults, bit i marks
    // parameter i as omitted, so 0x4 means color.
    var dirty = changed
    var dirty1 = changed1
    val composerImpl = composer.fP(1274171579)
    // An omitted parameter gets both low bits of its slot (6, 0x30, ...). Otherwise the slot is
    // filled only when the caller left it empty: 4 when the check returns true, 2 when it returns
    // false.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.n7(text)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.n7(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.bs(color)) 256 else 128)
    }
    // outlineColor has no fallback below, so the passed value is drawn even when 0x8 is set.
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.bs(outlineColor)) 2048 else 1024)
    }
    val fontSizeDefault = defaults and 0x10
    if (fontSizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.bs(fontSize)) 16384 else 8192)
    }
    val fontStyleDefault = defaults and 0x20
    if (fontStyleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.n7(fontStyle)) 131072 else 65536)
    }
    val fontWeightDefault = defaults and 0x40
    if (fontWeightDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.n7(fontWeight)) 1048576 else 524288)
    }
    val fontFamilyDefault = defaults and 0x80
    if (fontFamilyDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.n7(fontFamily)) 8388608 else 4194304)
    }
    val letterSpacingDefault = defaults and 0x100
    if (letterSpacingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.bs(letterSpacing)) 67108864 else 33554432)
    }
    val decorationDefault = defaults and 0x200
    if (decorationDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.n7(textDecoration)) 536870912 else 268435456)
    }
    val alignDefault = defaults and 0x400
    if (alignDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.n7(textAlign)) 4 else 2)
    }
    val lineHeightDefault = defaults and 0x800
    if (lineHeightDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.bs(lineHeight)) 32 else 16)
    }
    val overflowDefault = defaults and 0x1000
    if (overflowDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.a7(overflow)) 256 else 128)
    }
    val softWrapDefault = defaults and 0x2000
    if (softWrapDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        // The test is negated here and for maxLines, so 2048 and 16384 still go with a true
        // result.
        dirty1 = dirty1 or (if (!composerImpl.b5(softWrap)) 1024 else 2048)
    }
    val maxLinesDefault = defaults and 0x4000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (!composerImpl.a7(maxLines)) 8192 else 16384)
    }
    val minLinesDefault = defaults and 0x8000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.a7(minLines)) 131072 else 65536)
    }
    val onTextLayoutDefault = defaults and 0x10000
    if (onTextLayoutDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.oF(onTextLayout)) 1048576 else 524288)
    }
    // style and outlineStroke have no short-circuit. When their default bit is set, the false
    // value (0x400000, 0x2000000) is written.
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x20000) == 0 && composerImpl.n7(style)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x40000) == 0 && composerImpl.oF(outlineStroke)) 67108864 else 33554432)
    }
    val resolvedModifier: a7_2?
    val resolvedColor: Long
    val resolvedFontSize: Long
    val resolvedFontStyle: GameType?
    val resolvedFontWeight: FunGamePlayType?
    val resolvedFontFamily: GiftLevel?
    val resolvedLetterSpacing: Long
    val resolvedDecoration: CallBizInfo?
    val resolvedAlign: DnsProviderEntry?
    val resolvedLineHeight: Long
    val resolvedOverflow: Int
    val resolvedSoftWrap: Boolean
    val resolvedMaxLines: Int
    val resolvedMinLines: Int
    val resolvedOnTextLayout: AdsHandler<in LayoutResult, kV>?
    val resolvedStyle: PurchaseTicketRequest?
    val resolvedStroke: AuthCallback?
    if ((dirty and 0x12492493) == 306783378 && (0x2492493 and dirty1) == 38347922 && composerImpl.gh()) {
        composerImpl.nw()
        resolvedModifier = modifier
        resolvedColor = color
        resolvedFontSize = fontSize
        resolvedFontStyle = fontStyle
        resolvedFontWeight = fontWeight
        resolvedFontFamily = fontFamily
        resolvedLetterSpacing = letterSpacing
        resolvedDecoration = textDecoration
        resolvedAlign = textAlign
        resolvedLineHeight = lineHeight
        resolvedOverflow = overflow
        resolvedSoftWrap = softWrap
        resolvedMaxLines = maxLines
        resolvedMinLines = minLines
        resolvedOnTextLayout = onTextLayout
        resolvedStyle = style
        resolvedStroke = outlineStroke
    } else {
        composerImpl.Kw()
        // The restart call below sets bit 0 of changed and passes already-resolved values, so
        // defaults are not applied a second time.
        if ((changed and 1) != 0 && !composerImpl.Ay()) {
            composerImpl.nw()
            // Clearing a whole slot (0x1c00000 for style, 0xe000000 for outlineStroke) records
            // that the value did not come from the caller.
            if ((defaults and 0x20000) != 0) {
                dirty1 = dirty1 and 0x1c00000.inv()
            }
            dirty1 = if ((defaults and 0x40000) != 0) dirty1 and 0xe000000.inv() else dirty1
            resolvedModifier = modifier
            resolvedColor = color
            resolvedFontSize = fontSize
            resolvedFontStyle = fontStyle
            resolvedFontWeight = fontWeight
            resolvedFontFamily = fontFamily
            resolvedLetterSpacing = letterSpacing
            resolvedDecoration = textDecoration
            resolvedAlign = textAlign
            resolvedLineHeight = lineHeight
            resolvedOverflow = overflow
            resolvedSoftWrap = softWrap
            resolvedMaxLines = maxLines
            resolvedMinLines = minLines
            resolvedOnTextLayout = onTextLayout
            resolvedStyle = style
            resolvedStroke = outlineStroke
        } else {
            resolvedModifier = if (modifierDefault != 0) a7_2.b5.n else modifier
            resolvedColor = if (colorDefault != 0) PopContinueRequest.unspecified else color
            resolvedFontSize = if (fontSizeDefault != 0) TextUnitValue.unspecified else fontSize
            resolvedFontStyle = if (fontStyleDefault != 0) null else fontStyle
            resolvedFontWeight = if (fontWeightDefault != 0) null else fontWeight
            resolvedFontFamily = if (fontFamilyDefault != 0) null else fontFamily
            resolvedLetterSpacing = if (letterSpacingDefault != 0) TextUnitValue.unspecified else letterSpacing
            resolvedDecoration = if (decorationDefault != 0) null else textDecoration
            resolvedAlign = if (alignDefault != 0) null else textAlign
            resolvedLineHeight = if (lineHeightDefault != 0) TextUnitValue.unspecified else lineHeight
            // The fallbacks are overflow 1, softWrap true, maxLines Int.MAX_VALUE (no cap) and
            // minLines 1.
            resolvedOverflow = if (overflowDefault != 0) 1 else overflow
            resolvedSoftWrap = if (softWrapDefault != 0) true else softWrap
            resolvedMaxLines = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLines
            resolvedMinLines = if (minLinesDefault != 0) 1 else minLines
            resolvedOnTextLayout = if (onTextLayoutDefault != 0) NoOpFunction1.INSTANCE else onTextLayout
            if ((defaults and 0x20000) != 0) {
                // An omitted style is read from AfterCallAction.localStyle through the composer.
                val localStyle = AfterCallAction.localStyle
                SourceInfo.record("CC($<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
                resolvedStyle = composerImpl.rI(localStyle) as PurchaseTicketRequest?
                dirty1 = dirty1 and 0x1c00000.inv()
            } else {
                resolvedStyle = style
            }
            if ((defaults and 0x40000) != 0) {
                resolvedStroke = AuthCallback(0.0f, 0.0f, 0, 0, 31)
                dirty1 = dirty1 and 0xe000000.inv()
            } else {
                resolvedStroke = outlineStroke
            }
        }
        composerImpl.wm()
        // render has no outlineColor parameter, so from fontSize on each slot sits one parameter
        // lower. Shifting by 3 bits realigns them; for example, fontSize moves from 0xe000 to
        // 0x1c00.
        val shifted = dirty shr 3
        SourceInfo.record("CC($Box%)P(&2,1',3)(71@)342*3L1+30:,Box-.kt.#2w/3rf0o")
        val policy = BoxMeasure.policy(Anchor.Presets.start, false)
        SourceInfo.record("CC($Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
        val keyHash = composerImpl.sj
        val locals = composerImpl.wB()
        val materialized = androidx.compose.ui.u_2.aM(composerImpl, resolvedModifier)
        val factory = CodecResult.Setters.factory
        SourceInfo.record("CC($Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")
        if (composerImpl.b5_5 !is androidx.compose.runtime.a7_2<*>) {
            ads_2.n()
        }
        composerImpl.m4()
        if (composerImpl.w3) {
            composerImpl.jz(factory)
        } else {
            composerImpl.ha()
        }
        aok_2.b5(composerImpl, policy, CodecResult.Setters.setPolicy)
        aok_2.b5(composerImpl, locals, CodecResult.Setters.setLocals)
        val setKeyHash = CodecResult.Setters.setKeyHash
        if (composerImpl.w3 || composerImpl.nL() != keyHash) {
            StringFormatter.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        aok_2.b5(composerImpl, materialized, CodecResult.Setters.setModifier)
        SourceInfo.record("C72$@34%68L&9:B'ox.(kt#)2w3*rfo")
        // Only the outline pass carries this semantics element; the normal pass gets null in that
        // position.
        val semantics = AppendedSemanticsElement(SemanticsConfigurator.INSTANCE, false)
        // Style of the outline pass: the stroke merged over the resolved style.
        val outlineStyle = PurchaseTicketRequest.copyWith(
            16752639, 0L, 0L, 0L, 0L, resolvedStroke, null, resolvedStyle, null, null, null
        )
        // The slot masks follow render's order: 0xe text, 0x380 color, 0x1c00 to 0x1c00000
        // fontSize through letterSpacing, 0xe000000 textDecoration, and 0x70000000 textAlign.
        val textFlags = dirty and 0xe
        val flags1 = shifted and 0x1c00
        val flags2 = 0xe000 and shifted
        val flags3 = 0x70000 and shifted
        val flags4 = shifted and 0x380000
        val flags5 = shifted and 0x1c00000
        // textAlign is slot 0 of dirty1 but slot 9 of render's first flags, hence the left shift
        // by 27.
        val flags6 = dirty1 shl 27 and 0x70000000
        // render's second flags start at lineHeight, which is slot 1 of dirty1. Shifting by 3
        // moves lineHeight through onTextLayout into slots 0 to 5.
        val shifted1 = dirty1 shr 3
        val changedHigh = (shifted1 and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380) or
                (shifted1 and 0x1c00) or (0xe000 and shifted1) or (0x70000 and shifted1)
        // The outline pass runs first so the normal pass draws over it in the same box. Its color
        // slot takes outlineColor's bits (0x380 of shifted). The decoration slot gets both bits
        // (0x6000000) because null is passed there. It gets no style bits because outlineStyle is
        // a new value.
        AfterCallAction.render(
            text, semantics, outlineColor, resolvedFontSize, resolvedFontStyle, resolvedFontWeight,
            resolvedFontFamily, resolvedLetterSpacing, null, resolvedAlign, resolvedLineHeight,
            resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedMinLines, resolvedOnTextLayout,
            outlineStyle, composerImpl,
            textFlags or 0x6000000 or (shifted and 0x380) or flags1 or flags2 or flags3 or flags4 or flags5 or flags6,
            changedHigh, 0
        )
        // Only this pass forwards the textDecoration and style flags (0x380000 in the second
        // flags). Its last argument is 2 where the first pass has 0, and this call passes null
        // where that one passes semantics.
        AfterCallAction.render(
            text, null, resolvedColor, resolvedFontSize, resolvedFontStyle, resolvedFontWeight,
            resolvedFontFamily, resolvedLetterSpacing, resolvedDecoration, resolvedAlign, resolvedLineHeight,
            resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedMinLines, resolvedOnTextLayout,
            resolvedStyle, composerImpl,
            textFlags or (dirty and 0x380) or flags1 or flags2 or flags3 or flags4 or flags5 or
                    (shifted and 0xe000000) or flags6,
            changedHigh or (0x380000 and shifted1), 2
        )
        composerImpl.vU(true)
    }
    // On restart, Text is called again with the resolved values and bit 0 of changed set. That
    // takes the branch that keeps the values unchanged.
    val scope = composerImpl.AN()
    if (scope != null) {
        scope.a7 = object : Lambda<kV>(2), j1_2<gh, Int, kV> {
            override fun invoke(nestedComposer: gh, changedArg: Int): kV {
                Text(
                    text, resolvedModifier, resolvedColor, outlineColor, resolvedFontSize, resolvedFontStyle,
                    resolvedFontWeight, resolvedFontFamily, resolvedLetterSpacing, resolvedDecoration,
                    resolvedAlign, resolvedLineHeight, resolvedOverflow, resolvedSoftWrap, resolvedMaxLines,
                    resolvedMinLines, resolvedOnTextLayout, resolvedStyle, resolvedStroke, nestedComposer,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
                )
                return Unit
            }
        }
    }
}
