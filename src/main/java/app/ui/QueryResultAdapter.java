/*
 * Binds one UserInfo per item_query_result row: the avatar, online-status background, name, age
 * with gender badge, location and a uid line with a decoded prefix. A null item or helper leaves
 * the row unbound.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import app.collect.AppUtils;
import app.imageload.ImageLoader;
import app.text.StringDecoder;
import upload.ChatViewUtils;

public final class QueryResultAdapter extends fha.u_2<UserInfo, fha.dq_2> {
   public QueryResultAdapter() {
      super(R.layout.item_query_result, null);
   }

   @Override
   public final void bs(fha.dq_2 helper, UserInfo o) {
      UserInfo item = o;
      if (item != null && helper != null) {
         ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
         ImageLoader.loadAvatar(eG, ivAvatar, item.getAvatarUrl(), 0.0F, 0, 0, false, false, 248);
         View vOnlineStatus = helper.getView(R.id.vOnlineStatus);
         // The background is set only when a drawable comes back, so a null result keeps whatever
         // background an earlier bind gave this view.
         Drawable drawable = ChatViewUtils.getDrawable(ChatViewUtils.statusIconRes(item.getUserOnlineStatus()));
         if (drawable != null) {
            vOnlineStatus.setBackground(drawable);
         }

         helper.a7(R.id.tvName, item.getDisplayName());
         TextView tvAge = (TextView) helper.getView(R.id.tvAge);
         ChatViewUtils.setGenderBadge(tvAge, item);
         // The badge style is cleared unless 12 is listed here and interview mode is on
         int[] ref = {6, 7, 8, 40, 43};
         // The scan compares each of the five entries with 12. Reaching key 5 without a match
         // leaves the if and falls through to the reset.
         int key = 0;
         while (true) {
            if (key < 5) {
               if (12 != ref[key]) {
                  key++;
                  continue;
               }

               if (AppUtils.isInterviewMode()) {
                  break;
               }
            }

            // Resource 0 removes the background drawable, and the text color is read from the
            // view's resources with no theme.
            tvAge.setBackgroundResource(0);
            tvAge.setTextColor(tvAge.getResources().getColor(R.color.color_666666, null));
            break;
         }

         // Set after the badge call, so this text replaces any text setGenderBadge put on tvAge.
         tvAge.setText(String.valueOf(item.getAge()));
         helper.a7(R.id.tvLocation, item.getAddress());
         helper.a7(R.id.tvUid, StringDecoder.decode("ID:") + item.getUid());
      }

   }
}
