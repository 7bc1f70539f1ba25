package listeners;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A tap on a setting's label toggles the setting's switch (whose own check listener stores it);
 * index names the row.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchMaterial switchView;
    public final int index;

    public SwitchClickListener(SwitchMaterial switchView, int index) {
        this.switchView = switchView;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switchView.toggle();
    }
}
