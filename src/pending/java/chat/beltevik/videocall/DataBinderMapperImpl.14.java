package chat.beltevik.videocall;

import chat.beltevik.videocall.MessageFormatter;
import app.text.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.CardContentBinding3;
import app.ui.binding.GiftListBinding;
import app.ui.binding.HeartAnimBinding;
import app.ui.binding.IntimacyRewardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to generated binding classes; unknown layouts yield null so other mappers can
 * handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGCHATTITLELAYOUT = 698;

  private static final int LAYOUT_VIEWCHATTITLEINTIMACY = 707;

  private static final int LAYOUT_VIEWINTIMACYRELATIONCALL = 710;

  private static final int LAYOUT_VIEWUSERGIFTGALLERY = 712;

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(714);

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent scene, View[] views,
      int layoutId) {
    // Returns early on an empty array because views[0] is read below.
    if(views.length == 0) return null;
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not own the
    // layout.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked against the expected layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
      }

      switch(localizedLayoutId) {
        // A known layout with a mismatched tag throws instead of returning null, so a wrong
        // binding is never built.
        case LAYOUT_DIALOGCHATTITLELAYOUT: {
          if(AppUtils.stripNoiseChars("lay$out%/la&you't_c(hat)_ti*tle+_0").equals(tag)) {
            return new CardContentBinding3(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'lay(out)_ch*at_+tit,le -is .inv/ali0d. 1Rec2eiv3ed:4 ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWCHATTITLEINTIMACY: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'cha(t_t)itl*e_i+nti,mac-y_0").equals(tag)) {
            return new HeartAnimBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_c)hat*_ti+tle,_in-tim.acy/ is0 in1val2id.3 Re4cei5ved6: ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWINTIMACYRELATIONCALL: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'int(ima)cy_*rel+ati,on_-cal.l_0").equals(tag)) {
            return new IntimacyRewardBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_i)nti*mac+y_r,ela-tio.n_c/all0 is1 in2val3id.4 Re5cei6ved7: ", new StringBuilder(), tag));
        }
        case LAYOUT_VIEWUSERGIFTGALLERY: {
          if(AppUtils.stripNoiseChars("lay$out%/vi&ew_'use(r_g)ift*_ga+lle,ry_-0").equals(tag)) {
            return new GiftListBinding(scene, views);
          }
          throw new IllegalArgumentException(MessageFormatter.ListLoopHelper.formatMessage("The$ ta%g f&or 'vie(w_u)ser*_gi+ft_,gal-ler.y i/s i0nva1lid2. R3ece4ive5d: ", new StringBuilder(), tag));
        }
        // An id outside the four handled constants falls through to null.
        default: break;
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; each call creates new instances.
    ArrayList<DataBinderMapper> list = new ArrayList<>(8);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.lib_commons.DataBinderMapperImpl());
    list.add(new chat.beltevik.videocall.live.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
    list.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
    return list;
  }
}
