package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for the list library's adapter under the name the app's child-click callback takes it
 * by (app.camera2.CallbackAdapter): every BaseQuickAdapter of the com.chad replacement is one. The
 * child-click listener under that name is the library's OnItemChildClickListener.
 */
public interface QuickAdapter {

    interface OnChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
        void onChildClick(QuickAdapter adapter, View view, int position);

        @Override
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            onChildClick(adapter, view, position);
        }
    }
}
