/*
 * Builds the bridge's JavaScript as one string and loads it into the page through the bridge's
 * jsExecutor. The body comes from a packaged asset with some lines removed. If reading the asset
 * fails, a built-in copy is used instead. Either way the body follows a decoded scheme prefix. The
 * load's result goes to JsBridgeInjectCallback, which sends the registration request. invoke lets
 * the bridge launch this as a coroutine block. inject itself never suspends, so the asset read
 * blocks whatever thread that coroutine runs on.
 */
package app.jsbridge2

import app.text.AppUtils

class JsBridgeInjector(private val bridge: JsBridge) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The background step the bridge launches when the page registers. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = inject()

    fun inject() {
        // buildString puts the prefix and the body together with nothing between them.
        val jsCode = buildString {
            append(AppUtils.decode("jav\$asc%rip&t:"))
            // Lines that fully match the decoded pattern are dropped, since matches needs a
            // whole-line match. The remaining lines are joined with no separator, so the asset
            // must still parse as a single line. A line that ends without a semicolon runs
            // straight into the next one.
            append(
                try {
                    // use and useLines close the stream and the reader even when reading throws. A
                    // missing asset and a pattern that fails to compile both end up in the catch
                    // below.
                    bridge.context.assets.open(AppUtils.decode("And\$roi%dJs&Bri'dge(.js"))
                        .use { inputStream ->
                            inputStream.bufferedReader()
                                .useLines { lines ->
                                    lines.filterNot { it.matches(Regex(AppUtils.decode("^\\s\$*//%.*"))) }
                                        .joinToString("")
                                }
                        }
                } catch (e: Exception) {
                    // 读取资源失败时使用内置脚本
                    AppUtils.decode("(fu\$nct%ion&() '{\n (   )if *(wi+ndo,w.J-SBr.idg/e) 0{\n 1   2   3 re4tur5n;\n6   7 }\n8\n  9  i:f (;!wi<ndo=w.o>ner?ror@) {A\n  B   C   DwinEdowF.onGerrHor I= fJuncKtioLn(mMsg,N urOl, PlinQe) R{\n S   T   U   V  cWonsXoleY.loZg(\"[JSB\\rid]ge:^ ER_ROR`:\" a+ mbsg c+ \"d@\" e+ ufrl g+ \"h:\" i+ ljinek);\nl   m   n  }o\n  p  }q\n  r  wsindtow.uJSBvridwge x= {y\n  z   {   |reg}ist~erH and!ler\": r#egi\$ste%rHa&ndl'er,(\n  )   *   +cal,lHa-ndl.er:/ ca0llH1and2ler3,\n 4   5   6 _f7etc8hMe9ssa:geQ;ueu<e: =_fe>tch?Mes@sagAeQuBeueC,\n D   E   F _hGandHleMIessJageK: _LhanMdleNMesOsagPe\n Q   R};\nS\n  T  vUar VposWtMeXssaYgeQZueu[e =\\ []];\n ^   _var` meassabgeHcanddleres =f {}g;\n\nh   i vajr rkesplonsmeCanllboackps =q {}r;\n s   tvaru unviquweIdx = y1;\nz\n  {  f|unc}tio~n r egi!ste\"rHa#ndl\$er(%nam&e, 'han(dle)r) *{\n +   ,   - me.ssa/geH0and1ler2s[n3ame4] =5 ha6ndl7er;8\n  9  }:\n\n ;   <fun=cti>on ?cal@lHaAndlBer(CnamDe, EdatFa, GresHponIseCJallKbacLk) M{\n N   O   P vaQr mRessSageT = U{ tVypeW:'rXeq'Y, nZame[:na\\me,] da^ta:_dat`a }a;\n b   c   d ife (afrgugmenhts.ilenjgthk ==l 2 m&& ntypoeofp daqta r== s'futnctuionv') w{\n x   y   z   {  r|esp}ons~eCa llb!ack\" = #dat\$a;\n%   &   '   (   )dat*a =+ nu,ll;-\n  .   /   0}\n 1   2   3 if4 (r5esp6ons7eCa8llb9ack:) {;\n  <   =   >   ? va@r iAd =B 'wCeb_D'+(EuniFqueGId+H+)+I'_'J+neKw DLateM().NgetOTimPe()Q;\n R   S   T   U  rVespWonsXeCaYllbZack[s[i\\d] ]= r^esp_ons`eCaallbbackc;\n d   e   f   g  mhessiagej['ikd']l = mid;n\n  o   p   q}\n r   s   t _puostvMeswsagxe(myesszage{);\n|   } }\n~\n     f!unc\"tio#n _\$pos%tMe&ssa'ge((mes)sag*e) +{\n ,   -   . po/stM0ess1age2Que3ue.4pus5h(m6ess7age8);\n9   :   ;  i<f (=win>dow?.we@bkiAt) B{\n C   D   E   F  wGindHow.IwebJkitK.meLssaMgeHNandOlerPs.cQallRNatSiveT.poUstMVessWageX(nuYll)Z\n  [   \\   ]}el^se _{\n `   a   b   c   dwinedowf.AngdrohidJiSBrjidgke.clallmNatniveo();p\n  q   r   s}\n t   u}\n\nv   w fuxnctyionz _f{etc|hMe}ssa~geQ ueu!e()\" {\n#   \$   %  v&ar 'mes(sag)eQu*eue+Str,ing- = .JSO/N.s0tri1ngi2fy(3pos4tMe5ssa6geQ7ueu8e);9\n  :   ;   <pos=tMe>ssa?geQ@ueuAe =B []C;\n D   E   F reGturHn mIessJageKQueLueSMtriNng;O\n  P  }Q\n\n R   SfunTctiUon VjsoWnEsXcapYe(sZtr)[  {\\\n  ]   ^   _ret`urna stbr.rcepldacee(/\\fn/gg, \"h\\\\ni\").jrepklacle(/m\\r/ng, o\"\\\\pr\")q.rerplasce(t/\\tu/g,v \"\\w\\t\"x);\ny   z }\n{\n  |  f}unc~tio n _!han\"dle#Mes\$sag%e(m&ess'age(JSO)N) *{\n +   ,   - va.r m/ess0age1 = 2JSO3N.p4ars5e(j6son7Esc8ape9(me:ssa;geJ<SON=));>\n  ?   @   AvarB tyCpe D= mEessFageG.tyHpe.ItoLJoweKrCaLse(M);\nN   O   P  vQar RresSponTseCUallVbacWk;\nX\n  Y   Z   [if \\(ty]pe ^== _'re`sp'a) {b\n  c   d   e   f regspohnseiCaljlbakck l= rmespnonsoeCapllbqackrs[msesstageu.idv];\nw   x   y   z   {if |(!r}esp~ons eCa!llb\"ack#) {\$\n  %   &   '   (   )  r*etu+rn;,\n  -   .   /   0 }\n1   2   3   4   5res6pon7seC8all9bac:k(m;ess<age=.da>ta)?;\n @   A   B   C  dDeleEte FresGponHseCIallJbacKks[LmesMsagNe.iOd];P\n  Q   R   S}\n T   U   V elWse Xif Y(tyZpe [== \\'re]q')^ {\n_   `   a   b   cif d(meessafge.gid)h {\ni   j   k   l   m   n reospopnseqCalrlbasck t= fuuncvtiown(dxatay) {z\n  {   |   }   ~       !   \"_po#stM\$ess%age&({ 'typ(e:')res*p',+ na,me:-mes.sag/e.n0ame1, i2d:m3ess4age5.id6, d7ata8:da9ta :});;\n  <   =   >   ?   @  }A;\n B   C   D   E  }F\n\n G   H   I   J  vKar LhanMdleNr =O mePssaQgeHRandSlerTs[mUessVageW.naXme]Y;\n Z   [   \\   ]  i^f (_!ha`ndlaer)b {\nc   d   e   f   g   h coinsojle.klogl(\"JmSBrnidgoe: pWARqNINrG: sno thanudlevr fwor xmesysagze f{rom| Na}tiv~e:\" , m!ess\"age#);\n\$   %   &   '   (} e)lse* {\n+   ,   -   .   /   0 ha1ndl2er(3mes4sag5e.d6ata7, r8esp9ons:eCa;llb<ack=);\n>   ?   @   A   B}\n C   D   E }\nF   G }\nH\n  I  sJetTKimeLoutM(_cNallOJBCPallQbacRks,S 0)T;\n U   VfunWctiXon Y_caZllJ[BCa\\llb]ack^s()_ {\n`   a   b  vcar dcalelbafcksg = hwinidowj.JSkBrildgemCalnlbaocksp;\n q   r   s detletue wvindwow.xJSByridzgeC{all|bac}ks;~\n      !   \"for# (v\$ar %i =& 0;' i (< c)all*bac+ks.,len-gth.; i/++)0 {\n1   2   3   4   5cal6lba7cks8[i]9(JS:Bri;dge<);\n=   >   ?  }@\n  A  }B\n})C();")
                }
            )
        }

        // A new JsBridgeInjectCallback on the same bridge receives the load's result string.
        bridge.jsExecutor.load(jsCode, JsBridgeInjectCallback(bridge))
    }
}
