/*
 * Shows a list of Myfriend entries, one row per friend with the full name and a favorite button
 * whose background reflects the friend's active flag. Tapping the button flips that flag, saves
 * the friend through DataManager, shows a short confirmation message and asks the list to redraw.
 */
package com.Galtavel.Recovery.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velrador.Files.Recovery.two.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private final Context context;
	private final List<Myfriend> values;
	/**
	 * These hold the views of the row built most recently and are overwritten on every getView
	 * call.
	 */
	private TextView friendNameText; 
	private Button btnFavori;


	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	/**
	 * Each call inflates a new row and ignores convertView, so the view-holder lint warning is
	 * silenced.
	 */
	@SuppressLint("ViewHolder") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		friendNameText = rowView.findViewById(R.id.tvFriendName);


		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		final Myfriend friend = this.values.get(position);

		// For firstname "Ana" and lastname "Lee" the row shows "Ana Lee" on one line.
		friendNameText.setText(friend.firstname +" "+ friend.lastname);
		friendNameText.setSingleLine();

		favoriButton(friend.active);

		btnFavori.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);
			}
		});
		return rowView;
	}

	/**
	 * A friend with active true becomes false, is saved and gets the removed message; otherwise
	 * the reverse.
	 */
	private void manageFavoriButton(Myfriend friend) {
		if (friend.active) {
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context,context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		}else {
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		favoriButton(friend.active);
		// Redrawing makes getView rebuild each row, setting every button from its own friend's
		// flag.
		notifyDataSetChanged();
	}
	
	
	private void favoriButton(boolean inFavoris) {
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		}else
			btnFavori.setBackgroundResource(R.drawable.favori_off);
	}
}
