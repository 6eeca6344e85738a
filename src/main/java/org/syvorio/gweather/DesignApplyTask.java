/*
 * Copies the background assets of the chosen design for the holder's widget, then reports the
 * design to the owner; the copy always runs first.
 */
package org.syvorio.gweather;

class DesignApplyTask implements Runnable
{
    final DesignItemClickListener holder;

    DesignApplyTask( final DesignItemClickListener dicl )
    {
        holder = dicl;
    }

    @Override
    public void run()
    {
        ClockStyle.copyBackgroundAssets( holder.owner.contextRef.get(), holder.designId,
                holder.owner.appWidgetId, null );
        holder.owner.onDesignSelected( holder.listener, holder.dialog, holder.designId );
    }
}
