/*
 * Lists launches as RecyclerView rows. Each row shows a formatted flight number, a launch date or
 * a fallback text, the mission name and a mission patch loaded with Picasso. setLaunches swaps in
 * the backing list and rebinds every row. Each bind gives the row a transition name and sets a
 * click listener. The listener reports the launch's index in the list together with the row view.
 */
package io.github.daltelin.spacexfollower.ui.launches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.github.daltelin.spacexfollower.R;
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch;
import io.github.daltelin.spacexfollower.util.DateFormatter;

import java.util.List;

public final class LaunchesAdapter
        extends RecyclerView.Adapter<LaunchesAdapter.LaunchViewHolder> {
    
    /**
     * Empty until setLaunches is called, so getItemCount starts at 0.
     */
    private List<Launch> launches = CollectionsKt.emptyList();
    private final LaunchesAdapter.OnLaunchClickListener itemClickListener;
    
    public interface OnLaunchClickListener {
        
        /**
         Called when user clicks on recycler view item
         
         @param position Item position
         @param itemView that was clicked
         */
        void onItemClick( int position, View itemView );
    }
    
    
    public LaunchesAdapter( OnLaunchClickListener itemClickListener ) {
        this.itemClickListener = itemClickListener;
    }
    
    @NonNull
    @Override
    public LaunchViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                                  .inflate( R.layout.launches_recycler_item,
                                          parent,
                                          false );
        return new LaunchViewHolder( view );
    }
    
    @Override
    public void onBindViewHolder( @NonNull LaunchViewHolder holder, int position ) {
        // Skips the lookup when the list is empty, since get would be out of range.
        if ( !launches.isEmpty() ) {
            final Launch launch = launches.get( position );
            holder.bind( launch, itemClickListener );
        }
    }
    
    @Override
    public int getItemCount() {
        return launches.size();
    }
    
    /**
     * Keeps a reference to the caller's list, not a copy. Every row is rebound afterwards.
     */
    public final void setLaunches( @NonNull List<Launch> data ) {
        this.launches = data;
        notifyDataSetChanged();
    }
    
    
    /**
     * An inner class so bind can search the adapter's launches list.
     */
    public final class LaunchViewHolder extends RecyclerView.ViewHolder {
        
        private final TextView flightNumberText;
        private final TextView launchDateText;
        private final TextView missionNameText;
        private final ImageView missionPatchImage;
        
        
        public LaunchViewHolder( @NonNull View itemView ) {
            super( itemView );
            flightNumberText = itemView.findViewById( R.id.text_flight_number );
            launchDateText = itemView.findViewById( R.id.text_launch_date );
            missionNameText = itemView.findViewById( R.id.text_mission_name );
            missionPatchImage = itemView.findViewById( R.id.image_mission_patch );
        }
        
        public final void bind( Launch launch, OnLaunchClickListener itemClickListener ) {
            // The transition name is the launch's list index from indexOf, which is the first
            // equal element. Rows get distinct names only while no two launches in the list are
            // equal.
            itemView.setTransitionName( String.valueOf( launches.indexOf( launch ) ) );
            // The flight number is put into a string resource template.
            flightNumberText.setText( itemView.getContext().getResources()
                                              .getString( R.string.flight_number_template,
                                                      launch.getFlightNumber() ) );
            // A null date shows the launch_date_null string. Otherwise DateFormatter turns the
            // Unix date into text.
            launchDateText.setText(
                    ( launch.getLaunchDate() != null ) ? DateFormatter.formatUnixDate(
                            launch.getLaunchDate() ) :
                            itemView.getContext().getString( R.string.launch_date_null ) );
            missionNameText.setText( launch.getMissionName() );
            
            // getPatch() must not return null here, because getSmall is called on it
            // unconditionally.
            String patchUrl = launch.getPatch().getSmall();
            // Loads the patch only for a non-null, non-blank URL. The Picasso tag groups requests
            // by context, so they can be paused or cancelled together. Otherwise the placeholder
            // replaces what a recycled row showed or was still loading.
            if ( patchUrl != null && !StringsKt.isBlank( patchUrl ) )
                Picasso.get()
                       .load( launch.getPatch().getSmall() )
                       .placeholder( R.drawable.ic_circle_48dp )
                       .fit()
                       .centerCrop()
                       .tag( itemView.getContext() )
                       .into( missionPatchImage );
            else {
                // Cancelling stops a pending load from a previous bind from replacing the
                // placeholder later.
                Picasso.get().cancelRequest( missionPatchImage );
                missionPatchImage.setImageResource( R.drawable.ic_circle_48dp );
            }
            
            // The callback gets the index found by indexOf rather than the adapter position, plus
            // the row view. A tap is ignored while the holder has no adapter position.
            itemView.setOnClickListener( v -> {
                if ( getAdapterPosition() != RecyclerView.NO_POSITION )
                    itemClickListener.onItemClick( launches.indexOf( launch ), itemView );
            } );
        }
    }
}
