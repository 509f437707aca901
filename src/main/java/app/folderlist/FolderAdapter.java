package app.folderlist;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture selector's folder list: one row per media folder, its name and item count, the
 * selected folder in bold. A tapped row becomes the selected one. The popup sets the folders and
 * the selection before it rebinds.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    public List<LocalMediaFolder> folders = new ArrayList<>();
    public int selectedPosition;

    public final List<LocalMediaFolder> getFolders() {
        return folders;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FolderHolder(row);
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        LocalMediaFolder folder = folders.get(position);
        holder.name.setText(folder.getName() + " (" + folder.cY() + ")");
        holder.name.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        holder.name.setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /** One folder row. */
    public static final class FolderHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public FolderHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
