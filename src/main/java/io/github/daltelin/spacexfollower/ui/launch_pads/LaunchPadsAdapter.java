/*
 * Shows launch pads as RecyclerView rows, and lets at most one row be expanded at a time.
 * setLaunchPads swaps in the backing list and rebinds every row. Each bind fills the row's texts
 * and sets its expanded look. It also installs two click listeners. A tap on the location pin
 * sends latitude, longitude and label to the listener given at construction. A tap on the row
 * moves the shared selectedPosition and rebinds the rows it affects.
 */
package io.github.daltelin.spacexfollower.ui.launch_pads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import io.github.daltelin.spacexfollower.R;
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad;

import java.util.List;

public final class LaunchPadsAdapter
        extends RecyclerView.Adapter<LaunchPadsAdapter.LaunchPadViewHolder> {

    /**
     * Starts as an empty list, so getItemCount is 0 until setLaunchPads is first called.
     */
    private List<LaunchPad> launchPads = CollectionsKt.emptyList();
    private final OnLaunchPadClickListener itemClickListener;
    // Position of the expanded item, NO_POSITION when none is expanded
    private int selectedPosition = RecyclerView.NO_POSITION;
    
    
    /**
     * The listener is kept here and handed to every bind call. No null check is made.
     */
    public LaunchPadsAdapter( OnLaunchPadClickListener itemClickListener ) {
        this.itemClickListener = itemClickListener;
    }
    
    
    @NonNull
    @Override
    public LaunchPadViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        // Passing parent with attachToRoot false gives the item layout params from the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from( parent.getContext() )
                                  .inflate( R.layout.launch_pads_recycler_item,
                                          parent,
                                          false );
        return new LaunchPadViewHolder( view );
    }
    
    
    @Override
    public void onBindViewHolder( @NonNull LaunchPadViewHolder holder, int position ) {
        // Guards the list lookup. With an empty list getItemCount is 0, so a bind at any position
        // would be out of range.
        if ( !launchPads.isEmpty() ) {
            final LaunchPad launchPad = launchPads.get( position );
            holder.bind( launchPad, itemClickListener );
        }
    }
    
    
    @Override
    public int getItemCount() {
        return launchPads.size();
    }
    
    
    /**
     * The adapter keeps a reference to the caller's list, not a copy. selectedPosition is not
     * reset here, so the same index stays expanded after the data changes.
     */
    public final void setLaunchPads( @NonNull List<LaunchPad> data ) {
        this.launchPads = data;
        notifyDataSetChanged();
    }
    
    
    /**
     * An inner class so bind can read and change the adapter's selectedPosition and call
     * notifyItemChanged.
     */
    public final class LaunchPadViewHolder extends RecyclerView.ViewHolder {

        private final TextView locationNameText;
        private final TextView regionText;
        private final TextView statusText;
        private final TextView detailsText;
        private final ImageView locationPinImage;
        private final TextView attemptedLaunchesText;
        private final TextView successfulLaunchesText;
        private final ImageView expandImage;
        
        /**
         * Views are looked up once per holder and reused on every rebind. The expandable Group is
         * the exception; it is looked up inside bind.
         */
        public LaunchPadViewHolder( @NonNull View itemView ) {
            super( itemView );
            locationNameText = itemView.findViewById( R.id.text_launch_pad_location_name );
            regionText = itemView.findViewById( R.id.text_launch_pad_region );
            statusText = itemView.findViewById( R.id.text_launch_pad_status );
            locationPinImage = itemView.findViewById( R.id.image_location_pin );
            detailsText = itemView.findViewById( R.id.text_details );
            attemptedLaunchesText = itemView.findViewById( R.id.text_attempted_launches );
            successfulLaunchesText = itemView.findViewById( R.id.text_successful_launches );
            expandImage = itemView.findViewById( R.id.image_expand );
        }
        
        public final void bind( LaunchPad launchPad, OnLaunchPadClickListener itemClickListener ) {
            locationNameText.setText( launchPad.getLocation().getName() );
            regionText.setText( launchPad.getLocation().getRegion() );
            statusText.setText( launchPad.getStatus() );
            // Counts are turned into strings first, because an int passed to setText would be
            // taken as a string resource id.
            attemptedLaunchesText.setText( String.valueOf( launchPad.getAttemptedLaunches() ) );
            successfulLaunchesText.setText(
                    String.valueOf( launchPad.getSuccessfulLaunches() ) );
            detailsText.setText( launchPad.getDetails() );

            // The listener is set again on each bind, so it captures the pad now shown in this
            // recycled row. The NO_POSITION check drops taps while the holder has no adapter
            // position. A null label becomes "", so the triple's third value is never null.
            locationPinImage.setOnClickListener( v -> {
                if ( getAdapterPosition() != RecyclerView.NO_POSITION ) {
                    itemClickListener.onLaunchPadClick( new Triple<>( launchPad.getLocation()
                                                                               .getLatitude(),
                                                                      launchPad.getLocation()
                                                                               .getLongitude(),
                                                                      launchPad.getLocationLabel() !=
                                                                      null ?
                                                                              launchPad.getLocationLabel()
                                                                              : "" ) );
                }
            } );
            
            // Expansion is worked out on each bind. For example, with selectedPosition 3, only the
            // row bound at position 3 shows its Group, is activated and shows the "less" arrow.
            // Every other row hides the Group and shows the "more" arrow.
            boolean isExpanded = getAdapterPosition() == selectedPosition;
            Group expandablePart = itemView.findViewById( R.id.item_expandable_part );
            expandablePart.setVisibility( isExpanded ? View.VISIBLE : View.GONE );
            itemView.setActivated( isExpanded );
            expandImage.setImageResource(
                    isExpanded ? R.drawable.ic_expand_less_24dp : R.drawable.ic_expand_more_24dp );
            
            // A tap on the expanded row collapses it by setting NO_POSITION. A tap on any other
            // row makes that row the selected one. The previously expanded row and the tapped one
            // are rebound here.
            itemView.setOnClickListener( v -> {
                // isExpanded is the value captured at bind time. Example: row 2 is expanded and
                // row 5 is tapped, so row 2 is notified, selectedPosition becomes 5, and row 5 is
                // notified. Tapping row 5 again notifies 5, sets NO_POSITION, and notifies 5 once
                // more.
                if ( selectedPosition != RecyclerView.NO_POSITION )
                    notifyItemChanged( selectedPosition );
                selectedPosition = isExpanded ? RecyclerView.NO_POSITION : getAdapterPosition();
                
                notifyItemChanged( getAdapterPosition() );
            } );
        }
    }
    
    
    /**
     * Receives the pad's latitude, longitude and label, in that order.
     */
    public interface OnLaunchPadClickListener {
        
        void onLaunchPadClick( Triple<Double, Double, String> coordinates );
    }
}
