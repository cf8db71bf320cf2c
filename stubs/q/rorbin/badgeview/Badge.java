// Stand-in for BadgeView's Badge interface (q.rorbin.badgeview): the calls the app makes on a
// badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Shows the badge over the target view. */
    Badge bindTarget(View target);

    /** Shows the number; 0 (or less) hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeBackgroundColor(int color);

    /** Moves the badge in from the target's top-right corner; isDpValue means the offsets are in dp. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
