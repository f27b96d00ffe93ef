/*
 * Shows a list of Core records in a RecyclerView, inflating one cores_recycler_item row per core.
 * The list starts empty and is replaced as a whole by setCores, which triggers a full rebind. Each
 * view holder fills four text views from its core and sets a click handler. That handler reports
 * the core's index in the current list, together with the row view, to the listener given at
 * construction. The row's transition name is set to that same index as a string.
 */
package io.github.daltelin.spacexfollower.ui.cores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.daltelin.spacexfollower.util.DateFormatter;

import io.github.daltelin.spacexfollower.R;
import io.github.daltelin.spacexfollower.data.local.model.Core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoresAdapter extends RecyclerView.Adapter<CoresAdapter.CoreViewHolder> {
    /**
     * getItemCount and every index lookup in the view holder read this reference, so they always
     * see the list most recently passed to setCores.
     */
    private List<Core> cores = CollectionsKt.emptyList();
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public CoresAdapter(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.cores.size();
    }

    @Override
    public void onBindViewHolder(CoreViewHolder coreViewHolder, int position) {
        // With an empty list, nothing is bound.
        if (!this.cores.isEmpty()) {
            coreViewHolder.bind(this.cores.get(position), this.itemClickListener);
        }
    }

    @Override
    public CoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cores_recycler_item, viewGroup, false);
        return new CoreViewHolder(view);
    }

    /**
     * The new list is swapped in and notifyDataSetChanged is called, so every visible row rebinds
     * rather than receiving per-item change events.
     */
    public final void setCores(List<Core> list) {
        this.cores = list;
        notifyDataSetChanged();
    }

    public final class CoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView blockText;
        private final TextView descText;
        private final TextView nameText;
        private final TextView statusText;

        public CoreViewHolder(View view) {
            super(view);
            this.blockText = view.findViewById(R.id.text_core_block);
            this.nameText = view.findViewById(R.id.text_core_name);
            this.descText = view.findViewById(R.id.text_core_desc);
            this.statusText = view.findViewById(R.id.text_core_status);
        }

        public final void bind(final Core core, final OnItemClickListener onItemClickListener) {
            String blockLabel;
            // indexOf returns the first element equal to core, so duplicate entries all receive
            // the index of the first occurrence; for example, in a list [A, B, A], both A rows get
            // the transition name "0".
            this.itemView.setTransitionName(String.valueOf(CoresAdapter.this.cores.indexOf(core)));
            // A null block shows the core_block_null string; otherwise the block is formatted into
            // core_block.
            if (core.getBlock() != null) {
                blockLabel = this.itemView.getContext().getResources().getString(R.string.core_block, core.getBlock());
            } else {
                blockLabel = this.itemView.getContext().getResources().getString(R.string.core_block_null);
            }
            this.blockText.setText(blockLabel);
            this.nameText.setText(core.getCoreSerial());
            // The original launch time is formatted as a date when present; otherwise the
            // launch_date_null string is shown.
            this.descText.setText(core.getOriginalLaunchUnix() != null ? DateFormatter.formatUnixDate(core.getOriginalLaunchUnix()) : this.itemView.getContext().getString(R.string.launch_date_null));
            this.statusText.setText(core.getStatus());
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // Clicks are ignored while the holder has no adapter position. The index that
                    // is reported comes from indexOf on the current list, not from
                    // getAdapterPosition.
                    if (CoreViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(CoresAdapter.this.cores.indexOf(core), CoreViewHolder.this.itemView);
                    }
                }
            });
        }
    }
}
