package app.ui.animation;

import app.text.StringDecoder;
import common.kV;

import kii.oz_2;
import kii.wO;

/**
 * Waits for the banner's total duration, then completes with kV.b5.
 */
public final class DelayLoopLambda extends j6L.gh implements keN.j1_2 {
        public int step;
        public final BannerSpec source;

        public DelayLoopLambda(BannerSpec bannerSpec, j86.a7_2<? super DelayLoopLambda> continuation) {
            super(2, (j86.a7_2) continuation);
            this.source = bannerSpec;
        }

        @Override
        public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
            // Each copy keeps the same source spec.
            return (j86.a7_2<kV>) (j86.a7_2) new DelayLoopLambda(this.source, (j86.a7_2) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DelayLoopLambda) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            kaB.b5 b = kaB.b5.COROUTINE_SUSPENDED;
            // step is the resume point: 0 on first entry, 1 after the wait resumes.
            switch (step) {
                case 0:
                    j21.fA.b5($result);
                    long duration = this.source.getTotalDuration();
                    // step is set before the call, so a later resume lands in case 1.
                    step = 1;
                    if (wO.aM(duration, this) == b) {
                        return b;
                    }
                    break;
                case 1:
                    j21.fA.b5($result);
                    break;
                default:
                    // Any other step cannot come from normal resumption.
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            return kV.b5;
        }
    }
