/*
 * Binds ContentData album entries into item_user_info_album_v2 rows. The row at selectedPosition
 * gets a border, only the first row gets a 16dp start margin, and each row loads a rounded image
 * from its first attachment. items exposes the same data as a typed List.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.text.StringDecoder;

public final class UserAlbumAdapter extends fha.u_2 {
   /**
    * Compared with each holder's layout position. It defaults to 0, so the first item has the
    * border until changed, and rows must be rebound for the border to move.
    */
   public int selectedPosition;
   /** The album items, under the name the album page's click and page-change handlers read them by: a view of getData(). */
   public final java.util.List<ContentData> items = new java.util.AbstractList<ContentData>() {
      @Override
      public ContentData get(int index) {
         return (ContentData) getData().get(index);
      }

      @Override
      public int size() {
         return getData().size();
      }
   };

   public UserAlbumAdapter() {
      super(R.layout.item_user_info_album_v2, null);
   }

   @Override
   public final void bs(fha.dq_2 helper, Object o) {
      ContentData item = (ContentData) o;
      if (item != null) {
         ImageView ivSelectBorder = (ImageView) helper.getView(R.id.ivSelectBorder);
         ShapeableImageView ivAvatar = (ShapeableImageView) helper.getView(R.id.ivAvatar);
         AppUtilsKt.setVisible(ivSelectBorder, helper.getLayoutPosition() == this.selectedPosition);
         View itemView = helper.itemView;
         ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
         // Throws a NullPointerException with a decoded message when the item view has no layout
         // params.
         if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1idx2.re3cyc4ler5vie6w.w7idg8et.9Rec:ycl;erV<iew=.La>you?tPa@ramAs"));
         }

         ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
         // The 16dp start margin goes only to layout position 0 and is reset to 0 elsewhere, since
         // a recycled view may still carry row 0's margin.
         params.setMarginStart(helper.getLayoutPosition() == 0 ? AppUtilsKt.dpToPx(16) : 0);
         itemView.setLayoutParams(params);
         ArrayList<ContentAttach> attachment = item.getAttachment();
         // Only the first attachment is used. With no attachments, or a null first one, ivAvatar
         // keeps whatever image the view already had.
         if (attachment != null && !attachment.isEmpty()) {
            ContentAttach attach = attachment.get(0);
            if (attach != null) {
               ImageLoader.loadRounded(eG, ivAvatar, attach.getImgUrl(), 8.0F, R.mipmap.avatar_default, null, null, 224);
            }
         }
      }
   }
}
