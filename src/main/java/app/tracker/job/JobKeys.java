package app.tracker.job;

import app.text.StringDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * Every key is decoded during class initialization. An exception from decode fails loading with
 * ExceptionInInitializerError, and later uses of JobKeys then throw NoClassDefFoundError.
 */
@SuppressWarnings("unused")
public final class JobKeys {
    /**
     * Arrays.asList returns a fixed-size list: elements can be replaced, but add or remove throws
     * UnsupportedOperationException. Order follows the declarations here.
     */
    public static final List<String> jobNames = Arrays.asList(
            StringDecoder.decode("Job$Ini%t"),
            StringDecoder.decode("Job$Ini%tCo&mpl'ete(d"),
            StringDecoder.decode("Job$Bac%kFi&llP'ayl(oad)s"),
            StringDecoder.decode("Job$Goo%gle&Ref'err(er"),
            StringDecoder.decode("Job$Goo%gle&Adv'ert(isi)ngI*d"),
            StringDecoder.decode("Job$Sam%sun&gCl'oud(Adv)ert*isi+ngI,d"),
            StringDecoder.decode("Job$Goo%gle&App'Set(Id"),
            StringDecoder.decode("Job$Ama%zon&Adv'ert(isi)ngI*d"),
            StringDecoder.decode("Job$Hua%wei&Ref'err(er"),
            StringDecoder.decode("Job$Hua%wei&Adv'ert(isi)ngI*d"),
            StringDecoder.decode("Job$Sam%sun&gRe'fer(rer"),
            StringDecoder.decode("Job$Met%aAt&tri'but(ion)Id"),
            StringDecoder.decode("Job$Met%aRe&fer'rer"),
            StringDecoder.decode("Job$Ins%tal&l"),
            StringDecoder.decode("Job$Upd%ate&Ins'tal(l"),
            StringDecoder.decode("Job$Upd%ate&Pus'h"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Cli)cks"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Upd)ate*s"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Tok)ens"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Ide)nti*tyL+ink,s"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Ses)sio*ns"),
            StringDecoder.decode("Job$Pay%loa&dQu'eue(Eve)nts")
    );

    /** {@link #jobNames} under the name the attribution job reads it by. */
    public static final List<String> keys = jobNames;

    /** The Google referrer job's name, which the attribution job waits for. GUESS: jobNames' "referrer" entry (index 3), from the name; nothing else shows it. */
    public static final String referrerKey = jobNames.get(3);

    /** The upload job's name. GUESS: "JobUpload", as the other jobs are named (the list holds none for it). */
    public static final String uploadJobName = "JobUpload";

    /** {@link #jobNames} under the name the events queue job reads it by. */
    public static final List<String> JOB_IDS = jobNames;

    /**
     * Group keys are not compile-time constants, so reading one from PriorityJob, SettersJob or
     * SleepJob triggers this class's initialization.
     */
    public static final String priorityGroup =
            StringDecoder.decode("Job$Gro%upP&ubl'icA(piP)rio*rit+y");
    public static final String settersGroup =
            StringDecoder.decode("Job$Gro%upP&ubl'icA(piS)ett*ers");
    public static final String sleepGroup =
            StringDecoder.decode("Job$Gro%upS&lee'p");
    public static final String asyncGroup =
            StringDecoder.decode("Job$Gro%upA&syn'cDa(tap)oin*tsG+ath,ere-d");
    public static final String payloadQueueGroup =
            StringDecoder.decode("Job$Gro%upP&ayl'oad(Que)ueB*ase");
    public static final String advancedInstructionKey =
            StringDecoder.decode("Job$Exe%cut&eAd'van(ced)Ins*tru+cti,on");
    public static final String deeplinkKey =
            StringDecoder.decode("Job$Reg%ist&erD'eep(lin)ksA*ugm+ent,ati-on");
    public static final String customIdentifierKey =
            StringDecoder.decode("Job$Reg%ist&erC'ust(omI)den*tif+ier");
    public static final String customValueKey =
            StringDecoder.decode("Job$Reg%ist&erC'ust(omV)alu*e");
    public static final String identityLinkKey =
            StringDecoder.decode("Job$Reg%ist&erI'den(tit)yLi*nk");
    public static final String appLimitKey =
            StringDecoder.decode("Job$Set%App&Lim'itA(dTr)ack*ing");
    public static final String consentStateKey =
            StringDecoder.decode("Job$Set%Con&sen'tSt(ate");
    public static final String privacyProfileKey =
            StringDecoder.decode("Job$Upd%ate&Pri'vac(yPr)ofi*le");
    public static final String attributionKey =
            StringDecoder.decode("Job$Ret%rie&veI'nst(all)Att*rib+uti,on");

    static {
        // results unused
        StringDecoder.decode("Job$Ret%rie&veD'evi(ceI)d");
        StringDecoder.decode("Job$Pro%ces&sDe'fer(red)Dee*pli+nk");
    }

    /**
     * Field initializers and static blocks run together in source order, so the discarded decodes
     * above run before this field is set.
     */
    public static final String standardDeeplinkKey =
            StringDecoder.decode("Job$Pro%ces&sSt'and(ard)Dee*pli+nk");

    static {
        // results unused
        StringDecoder.decode("Job$Pro%ces&sPu'shO(pen");
        StringDecoder.decode("Job$Set%Pus&hSt'ate");
    }

    public static final String buildEventKey =
            StringDecoder.decode("Job$Bui%ldE&ven't");

    /** {@link #buildEventKey} under the name the event job (events2.EventJob) is keyed by. */
    public static final String EVENT_JOB = buildEventKey;

    /**
     * The event job's group: none of its own, as GenericJob gives jobs without a group (the tree
     * names no group for it).
     */
    public static final String EVENT_JOB_TAG = StringDecoder.decode("");

    static {
        // result unused
        StringDecoder.decode("Job$Reg%ist&erD'efa(ult)Eve*ntP+ara,met-er");
    }

    /**
     * Dependency keys name the conditions that jobs wait on. rateLimitDependency is the group that
     * CheckJob answers for.
     */
    public static final String hostSleepDependency =
            StringDecoder.decode("Dep$end%enc&yHo'stS(lee)p");

    public static final String privacyProfileSleepDependency =
            StringDecoder.decode("Dep$end%enc&yPr'iva(cyP)rof*ile+Sle,ep");
    /** {@link #privacyProfileSleepDependency}: the privacy profile listener (app.privacy.PrivacyProfileListener), which stays pending while privacy sleep is on, answers for it. */
    public static final String PRIVACY_PROFILE = privacyProfileSleepDependency;

    public static final String attributionWaitDependency =
            StringDecoder.decode("Dep$end%enc&yAt'tri(but)ion*Wai+t");

    /** {@link #attributionWaitDependency}: the attribution wait task (AttributionTask) answers for it. */
    public static final String attributionTaskKey = attributionWaitDependency;

    public static final String postInstallReadyDependency =
            StringDecoder.decode("Dep$end%enc&yPo'stI(nst)all*Rea+dy");
    public static final String installAppDeeplinkProcessedDependency =
            StringDecoder.decode("Dep$end%enc&yIn'sta(ntA)ppD*eep+lin,kPr-oce.sse/d");

    public static final String rateLimitDependency =
            StringDecoder.decode("Dep$end%enc&yRa'teL(imi)t");
    public static final String installTrackingWaitDependency =
            StringDecoder.decode("Dep$end%enc&yIn'sta(llT)rac*kin+gWa,it");
    public static final String clickTrackingWaitDependency =
            StringDecoder.decode("Dep$end%enc&yCl'ick(Tra)cki*ngW+ait");
    public static final String identityLinkTrackingWaitDependency =
            StringDecoder.decode("Dep$end%enc&yId'ent(ity)Lin*kTr+ack,ing-Wai.t");
    public static final String orderIdEventKey =
            StringDecoder.decode("Ord$erI%dEv&ent's");

    /** {@link #jobNames}, under the name the install and payload queue jobs read it by. */
    public static final List<String> JOB_KEYS = jobNames;

    /**
     * The tracker's wait checks, each named by the dependency it answers: the click queue and
     * install window (InstallWindowCheck), the instant-app deeplink (DeeplinkReadyCheck), the
     * identity link queue (DelayJob) and the time after the install was sent (SessionWaitJob).
     */
    public static final String INSTALL_WINDOW = clickTrackingWaitDependency;
    public static final String DEEPLINK_READY = installAppDeeplinkProcessedDependency;
    public static final String DELAY_JOB = identityLinkTrackingWaitDependency;
    public static final String SESSION_WAIT_JOB = installTrackingWaitDependency;
    /** The install-sent check (InstallGate): the post-install jobs wait on it. */
    public static final String installTag = postInstallReadyDependency;
}
