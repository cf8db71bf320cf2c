/*
 * Hosts the staff screen by setting the activity_staff layout and, on first creation only, adding
 * a StaffFragment into R.id.content.
 */
package com.belrivik.hybrid.platform.staff.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.StaffFragment;

public class StaffActivity extends FragmentActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_staff);

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding again would stack a second StaffFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, StaffFragment.newInstance()).commit();
        }
    }


}
