/*
 * Plain ViewHolder that holds an item view, with no extra fields or binding.
 */
package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
