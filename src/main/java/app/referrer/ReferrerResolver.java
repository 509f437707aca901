/*
 * Reads install-referrer data and an attribution id that other installed apps publish through
 * content providers. getMetaReferrer walks the caller's ordered source list. It gates each
 * recognised source on the publishing app's signing certificate, maps the source to a provider
 * authority, and hands it to queryReferrerProvider, returning the first valid result.
 * getAttributionId reads a single column from one fixed provider. Both query methods close their
 * cursor on success and on failure, and they report every problem as an Exception with a message.
 */
package app.referrer;

import app.diagnostics2.DiagnosticLog;

import app.handlers.AfterCallActionData;

import app.json3.JsonObjectWrapper;

import app.referrer2.ReferrerDetails2;

import app.text.AppUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logging.Logger;
import logging.TaggedLogger;

import lombok.SneakyThrows;

import security.ValidationUtils;

public final class ReferrerResolver {
    /**
     * Used to warn when one source fails, so that the loop can go on to the next source.
     */
    public static final TaggedLogger logger;

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger = AfterCallActionData.create(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Met$aUt%il"));
    }

    // Tries each requested source in order and returns the first valid referrer.
    public static ReferrerDetails2 getMetaReferrer(Context context, String[] sources, String appId) throws Exception {
        // A null or blank appId fails at once with the exception at the end of the method. appId
        // becomes the last path segment of the provider URI.
        if (!app.util.AppUtils.isNullOrBlank(appId)) {
            for (String source : sources) {
                // A source that matches either of the two recognised names is skipped unless the
                // matching app passes the certificate check. Any other source passes this test but
                // is dropped below because no authority maps to it.
                if ((!AppUtils.stripNoiseChars("fac$ebo%ok").equals(source) || isFacebookInstalled(context)) && (!AppUtils.stripNoiseChars("ins$tag%ram").equals(source) || ValidationUtils.hasSigningCertificate(context, AppUtils.stripNoiseChars("com$.in%sta&gra'm.a(ndr)oid"), AppUtils.stripNoiseChars("308$202%4d3&082'01b(6a0)030*201+020,204-4f3.1d2/cb3000d1060292a386448865f706d01701085059003:06a;310<b30=090>603?550@406A130B255C533D113E301F106G035H504I081J30aK436L16cM696N66fO726Pe69Q613R116S301T406U035V504W071X30dY536Z16e[204\\672]616^e63_697`363a6f3b116c301d406e035f504g0a1h30di496je73k746l167m726n16do204p96eq633r116s301t406u035v504w031x30dy4b6z576{696|e20}537~973 747!26f\"6d3#020$170%d31&323'032(303)830*313+431,333-15a.180/f320313113223033131435350316343713383159a30:6a3;10b<300=906>035?504@061A302B555C331D133E011F060G355H040I813J0a4K361L6c6M966N6f7O26eP696Q131R163S014T060U355V040W713X0d5Y361Z6e2[046\\726]16e^636_973`636af31b163c014d060e355f040ga13h0d4i96ej737k461l677m261n6d2o049p6e6q331r163s014t060u355v040w313x0d4yb65z766{96e|205}379~737 472!6f6\"d30#819$f30%0d0&609'2a8(648)86f*70d+010,101-050.003/8180d001308218930284181500869eb7cac80159660:b42;a5c<080=bf6>94c?52e@29eA9dfB83aC4c9D496E4b0F22cGa38Hd2bIa21J57dK8e4L650M955Nc78O790P6acQ344RbdbS8b7Td20U2a9V223W140X3d4Y8e9Ze2f[0df\\3cb]917^cfa_9b9`741a314bc85c052d673ed42fad0g0f2hc25i1bej4a6kb01l2fbm9d5nb33o131pb0eq5car0b9s193t856udc3v11dwc65xdc4y5f9z7d2{632|e72}bec~2b4 964!adf\"d5d#306$75d%5d3&72f'baf(113)59a*7af+b55,020-301.000/13000d0160922a83648486f570d6010710580509003:818;100<2ae=fd8>452?6b5@701A929B67bC679Da68E5bcFdc1G2cfH400I305J895K94dL04dM885NcfaO8a3P113Q72fRb93Sf2cT1c8Uba6V36fW061XaebY872Z07f[5a1\\ad2]6fe^587_47c`307a14fb1e9cb91d8abe2e0f90dg525h030i765j5eekab5lfedme1en640o931p6c5qd29r779sc03t7b5u50fv29bwcadx40fya70zc94{7b6|16c}c05~daa 553!2c0\"ecc#3ec$e77%3a7&1f3'728(7a4)ac3*2f2+bd7,fee-de8.47c/bac0567119629")))) {
                    String providerAuthority;
                    if (!source.equals(AppUtils.stripNoiseChars("ins$tag%ram"))) {
                        if (!source.equals(AppUtils.stripNoiseChars("fac$ebo%ok"))) {
                            // Unrecognised sources get no authority and are skipped without any
                            // log entry. For example, with sources {"x", a recognised name}, "x"
                            // is ignored and only the second source is queried.
                            providerAuthority = null;
                        } else {
                            providerAuthority = AppUtils.stripNoiseChars("com$.fa%ceb&ook'.ka(tan)a.p*rov+ide,r.I-nst.all/Ref0err1erP2rov3ide4r");
                        }
                    } else {
                        providerAuthority = AppUtils.stripNoiseChars("com$.in%sta&gra'm.c(ont)ent*pro+vid,er.-Ins.tal/lRe0fer1rer2Pro3vid4er");
                    }
                    if (providerAuthority != null) {
                        try {
                            ReferrerDetails2 queryReferrerProvider = queryReferrerProvider(context, providerAuthority, appId);
                            // A result that is not valid is dropped silently, and the loop moves
                            // on to the next source.
                            if (queryReferrerProvider.isValid()) {
                                return queryReferrerProvider;
                            }
                        } catch (Throwable e) {
                            // Each source's exception is logged with its message and swallowed, so
                            // later sources are still tried.
                            logger.warn(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Me)ta *Ref+err,er -fro.m s/our0ce ") + source + AppUtils.stripNoiseChars(", ") + e.getMessage());
                        }
                    }
                }
            }
            // Reached when sources is empty or when no source produced a valid result.
            throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Me)ta *Ref+err,er."));
        }
        throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Me)ta *Ref+err,er,- mi.ssi/ng 0req1uir2ed 3App4 ID"));
    }

    public static String getAttributionId(Context context) throws Exception {
        // Declared outside the try so that both the failure handler and the success path can close
        // it.
        Cursor cursor = null;
        String attributionId;
        try {
            if (!isFacebookInstalled(context)) {
                throw new Exception(AppUtils.stripNoiseChars("Fac$ebo%ok &app' is( no)t i*nst+all,ed"));
            }
            // The provider must resolve through PackageManager before it is queried, so that a
            // missing provider gets its own message.
            if (context.getPackageManager().resolveContentProvider(AppUtils.stripNoiseChars("com$.fa%ceb&ook'.ka(tan)a.p*rov+ide,r.A-ttr.ibu/tio0nId1Pro2vid3er"), 0) == null) {
                throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& fi'nd (Con)ten*t P+rov,ide-r"));
            }
            Uri uri = Uri.parse(AppUtils.stripNoiseChars("con$ten%t:/&/co'm.f(ace)boo*k.k+ata,na.-pro.vid/er.0Att1rib2uti3onI4dPr5ovi6der"));
            String[] projection = {AppUtils.stripNoiseChars("aid")};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // A null cursor and an empty result both count as no data. Only the first row is read.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& qu'ery( Co)nte*nt +Pro,vid-er,. no/ da0ta"));
            }
            int columnIndex = cursor.getColumnIndex(AppUtils.stripNoiseChars("aid"));
            // getColumnIndex returns -1 when the column is absent.
            if (columnIndex <= -1) {
                throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& re'ad (fro)m C*urs+or"));
            }
            attributionId = cursor.getString(columnIndex);
            if (attributionId == null) {
                throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& re'ad (fro)m C*urs+or,, va-lue. nu/ll"));
            }
        } catch (Throwable e) {
            try {
                // Wraps the failure and appends the cause's message, which loses the original
                // exception type. The finally block closes the cursor before this exception
                // propagates.
                throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Me)ta *Att+rib,uti-on .ID./ ") + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Only reached when the try completed, so the cursor is non-null and open here.
        cursor.close();
        return attributionId;
    }

    /**
     * SneakyThrows lets the checked exceptions below propagate without being declared.
     * getMetaReferrer catches them as Throwable.
     */
    @SneakyThrows
    public static ReferrerDetails2 queryReferrerProvider(Context context, String authority, String appId) {
        Cursor cursor = null;
        try {
            if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
                Uri uri = Uri.parse(AppUtils.stripNoiseChars("con$ten%t:/&/") + authority + AppUtils.stripNoiseChars("/") + appId);
                String[] projection = {AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"), AppUtils.stripNoiseChars("is_$ct"), AppUtils.stripNoiseChars("act$ual%_ti&mes'tam(p")};
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& qu'ery( Co)nte*nt +Pro,vid-er,. no/ da0ta"));
                }
                int columnIndex = cursor.getColumnIndex(AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"));
                int columnIndex2 = cursor.getColumnIndex(AppUtils.stripNoiseChars("act$ual%_ti&mes'tam(p"));
                int columnIndex3 = cursor.getColumnIndex(AppUtils.stripNoiseChars("is_$ct"));
                // All three columns must be present. If any is missing, the query fails with the
                // read-from-Cursor exception.
                if (columnIndex > -1 && columnIndex2 > -1 && columnIndex3 > -1) {
                    // The referrer column is parsed as JSON, and a null parse result is treated as
                    // a failure further down.
                    JsonObjectWrapper jsonObjectWrapper = JsonObjectWrapper.parse(cursor.getString(columnIndex), false);
                    long timestamp = cursor.getLong(columnIndex2);
                    int isCt = cursor.getInt(columnIndex3);
                    if (jsonObjectWrapper != null) {
                        // Combines the current wall-clock time, the flag column, the provider's
                        // timestamp and the parsed JSON.
                        ReferrerDetails2 referrerDetails = new ReferrerDetails2(System.currentTimeMillis(), isCt, timestamp, jsonObjectWrapper);
                        // Closed here on the success path, because the catch only closes the
                        // cursor on failure.
                        cursor.close();
                        return referrerDetails;
                    }
                    throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& re'ad (fro)m C*urs+or,, va-lue. nu/ll"));
                }
                throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& re'ad (fro)m C*urs+or"));
            }
            throw new Exception(AppUtils.stripNoiseChars("Fai$led% to& fi'nd (Con)ten*t P+rov,ide-r"));
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            // Rethrows the original exception unchanged after the cursor is closed.
            throw e;
        }
    }

    // Installed and signed with the expected certificate.
    public static boolean isFacebookInstalled(Context context) {
        return ValidationUtils.hasSigningCertificate(context, AppUtils.stripNoiseChars("com$.fa%ceb&ook'.ka(tan)a"), AppUtils.stripNoiseChars("308$202%683&082'01d(102)044*a9c+461,030-0d0.609/2a80648186f270d301041045050603077a3810b9300:906;035<504=061>302?555@331A0b3B009C060D355E040F813G024H341I311J230K100L603M550N407O130P950Q616Rc6fS204T16cU746Vf31W183X016Y060Z355[040\\a13]0f4^661_636`562a6f6bf6bc204dd6fe626f96cg653h111i300jf06k035l504m0b1n308o466p163q656r26fs6f6tb31u1d3v01bw060x355y040z313{144|661}636~562 6f6!f6b\"204#36f$727%06f&726'174(696)f6e*302+017,0d3-039.303/833031312312353323143655a1860f3723083539030:393;235<323=135>323?136@5a3A07aB310Cb30D090E603F550G406H130I255J533K10bL300M906N035O504P081Q302R434S131T123U010V060W355X040Y713Z095[061\\6c6]f20^416_c74`6f3a118b301c606d035e504f0a1g30fh466i163j656k26fl6f6mb20n4d6of62p696qc65r311s130t0f0u603v550w40bx130y846z616{365|626}f6f~6b3 11d!301\"b06#035$504%031&314'466(163)656*26f+6f6,b20-436.f72/7060f721617246936f64e3058196f3070d0860992a8:648;86f<70d=010>101?050@003A818Bd00C308D189E028F181G00cH207Id51Jdf8Keb8Lc97Md93Nba0Oc8cP100Q2c9R28fSab0T0dcU1b4V2fcWa5eX66eY99cZc30[23e\\d2d]214^d82_2bc`59ea8e3b5ddccf5df44ec7afe8agde5h0d7ie0cj434kf50l0e6mc13n1f4oa28p34fq987rfc4s640t611u5dev201w8ebxbb0yd5az3c2{61b|d97}581~ccf ef7!6af\"c71#35a$6d5%9e8&855'ecd(7ea)cc8*f87+37e,794-c60.a76/1c5036b172b211f3ac84e6053f56da17a2d854a9a10:3b8;a13<c0d=bc1>020?301@000A130B0d0C609D2a8E648F86fG70dH010I104J050K003L818M100N5eeO9beP8bcQbb2R506S48dT3b7U412V90aW82aX1c9Ydc2Ze76[a0a\\f2f]222^8f1_d9f`9c4a007b529cc44d6a7e017f5c5ga90h0d5i141j812k866ldb4m6ben655o9e2p141q616r483s998t211uf4av673w149xfb2y232za10{d24|766}3b2~6a9 031!e15\"f84#bc1$c74%d14&1ff'98a(02d)76f*85b+2c8,ab2-571.b64/69b02321d8e27683a7f47ca504f67ab7e4a87759615:916;c07<940=656>b58?717@457Ab42Bbd9C28aD2"));
    }
}
