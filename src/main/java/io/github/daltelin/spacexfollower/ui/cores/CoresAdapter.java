package io.github.daltelin.spacexfollower.ui.cores;

import android.content.Context;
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
     * Starts empty so getItemCount is 0 until setCores is called.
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
        // With an empty list getItemCount is 0, so this only guards against a bind arriving with
        // nothing set.
        if (!this.cores.isEmpty()) {
            coreViewHolder.bind(this.cores.get(position), this.itemClickListener);
        }
    }

    @Override
    public CoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cores_recycler_item, viewGroup, false);
        return new CoreViewHolder(inflate);
    }

    /**
     * Replaces the list reference and rebinds every row; no per-item change events are sent.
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
            TextView textView = (TextView) view.findViewById(R.id.text_core_block);
            this.blockText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.text_core_name);
            this.nameText = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.text_core_desc);
            this.descText = textView3;
            TextView textView4 = (TextView) view.findViewById(R.id.text_core_status);
            this.statusText = textView4;
        }

        public final void bind(final Core core, final OnItemClickListener onItemClickListener) {
            String str;
            View view = this.itemView;
            // The transition name is the core's index in the current list. indexOf compares with
            // equals, so equal cores get the first match's index and share a name.
            view.setTransitionName(String.valueOf(CoresAdapter.this.cores.indexOf(core)));
            TextView textView = this.blockText;
            // A non-null block is formatted into core_block; a null block shows the
            // core_block_null text instead.
            if (core.getBlock() != null) {
                View view2 = this.itemView;
                Context context = view2.getContext();
                str = context.getResources().getString(R.string.core_block, new Object[]{core.getBlock()});
            } else {
                View view3 = this.itemView;
                Context context2 = view3.getContext();
                str = context2.getResources().getString(R.string.core_block_null);
            }
            textView.setText(str);
            this.nameText.setText(core.getCoreSerial());
            // A null launch time shows the launch_date_null placeholder instead of a formatted
            // date.
            this.descText.setText(core.getOriginalLaunchUnix() != null ? DateFormatter.formatUnixDate(core.getOriginalLaunchUnix()) : this.itemView.getContext().getString(R.string.launch_date_null));
            this.statusText.setText(core.getStatus());
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // -1 means the holder currently has no position
                    if (CoreViewHolder.this.getAdapterPosition() != -1) {
                        // Passes the index found by indexOf rather than the adapter position, so a
                        // click on a duplicate core reports the first equal entry.
                        onItemClickListener.onItemClick(CoresAdapter.this.cores.indexOf(core), CoreViewHolder.this.itemView);
                    }
                }
            });
        }
    }
}
