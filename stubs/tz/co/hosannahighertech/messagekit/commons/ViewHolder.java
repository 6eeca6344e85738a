// Stand-in for the messagekit chat UI library: a list row that binds one item.
package tz.co.hosannahighertech.messagekit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(Object item);
}
