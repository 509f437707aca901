package app.call.pay;

import androidx.lifecycle.nY;

import api.ContentApi;
import app.network.form.EmptyFormBody;
import form.Response;
import kii.oz_2;
import app.network.ServiceCache;
import text.StringDecoder;

/**
 * Fetches the guide sentence once and posts its data to GuideSentenceViewModel.
 */
public final class GuideSentenceCoroutine extends j6L.gh implements keN.j1_2 {

    public int label;
    public final GuideSentenceViewModel viewModel;

    public GuideSentenceCoroutine(GuideSentenceViewModel guideSentenceViewModel, j86.a7_2<? super GuideSentenceCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = guideSentenceViewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new GuideSentenceCoroutine(this.viewModel, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GuideSentenceCoroutine) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(result);
                // Errors while getting the service or sending the request are printed and end the
                // coroutine. Nothing is posted, so the view model keeps its last value.
                try {
                    ContentApi api = ServiceCache.getService(ContentApi.class, true, true);
                    label = 1;
                    result = api.getGuideSentence(EmptyFormBody.getEmptyBody(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return j21.kV.b5;
                }
                break;
            case 1:
                // Failures on resume are printed and end the coroutine, the same as in state 0.
                try {
                    j21.fA.b5(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    return j21.kV.b5;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        try {
            Response response = (Response) result;

            // Only a successful response is posted. A failed one is dropped without notice.
            if (response.isSuccess()) {
                ((nY) viewModel.liveData).eG(response.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j21.kV.b5;
    }
}
