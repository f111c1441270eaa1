/*
 * Robolectric tests drive MyfriendListAdapter over two friends. They check each row's full name
 * and favourite icon. They also check that clicking the icon flips the friend's active flag,
 * stores it in DataManager's static map and shows a toast. Field initializers run before the
 * instance block, so the friends' names and flags are set just after the adapter is built.
 */
package com.Galtavel.Recovery.models;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrador.Files.Recovery.two.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyfriendListAdapterTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final Myfriend ann = new Myfriend(), bob = new Myfriend();
	private final MyfriendListAdapter adapter = new MyfriendListAdapter(context, Arrays.asList(ann, bob));

	{
		ann.firstname = "Ann";
		ann.lastname = "Lee";
		ann.active = true;
		bob.firstname = "Bob";
		bob.lastname = "Ray";
	}

	private View row(int position) {
		// A null convertView makes the adapter build a fresh row on each call.
		return adapter.getView(position, null, new ListView(context));
	}

	private void assertRow(View row, String name, int drawable) {
		assertEquals(name, ((TextView) row.findViewById(R.id.tvFriendName)).getText().toString());
		// Compares the resource id the button's background drawable was loaded from.
		assertEquals(drawable, shadowOf(row.findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId());
	}

	@Test
	public void showsEachFriendWithItsFavouriteState() {
		// Fails the test if rendering triggers a data-set change notification.
		adapter.registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				throw new AssertionError();
			}
		});
		assertRow(row(0), "Ann Lee", R.drawable.favori_on);
		assertRow(row(1), "Bob Ray", R.drawable.favori_off);
	}

	@Test
	public void clickTogglesSavesAndAnnouncesTheFavourite() {
		View row = row(0);
		// Ann starts active, so the first click turns her off and the second turns her back on,
		// both on the same row object.
		click(row, false, R.string.message_friend_removed, R.drawable.favori_off);
		click(row, true, R.string.message_friend_added, R.drawable.favori_on);
	}

	private void click(View row, boolean active, int message, int drawable) {
		row.findViewById(R.id.btnFriendFavori).performClick();
		assertEquals(active, ann.active);
		assertEquals(active, DataManager.friends.get(ann));
		assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast());
		assertRow(row, "Ann Lee", drawable);
	}
}
