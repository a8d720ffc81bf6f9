/*
 * Feeds a ListView one row per ListInfo product. getView inflates the row layout only when no
 * recycled view is given, keeps the row's child views in a Holder stored as the view's tag, then
 * fills the texts and asks FinalBitmap to load the picture. The list passed to the constructor is
 * kept by reference, so the caller's later edits show once the adapter is told the data changed.
 */
package com.garraren.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garraren.eneity.ListInfo;
import com.prisatix.guojiadayaofang.cyx.R;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class ListAdapter extends BaseAdapter{
	private Context context;
	ArrayList<ListInfo> infoList = new ArrayList<ListInfo>();
	private LayoutInflater inflater;
	Holder holder;
	FinalBitmap finalBitmap;
	
    public ListAdapter(Context context, ArrayList<ListInfo> infoList) {
		super();
		this.context = context;
		// Stores the caller's list object itself, not a copy, and getCount and getView read it on
		// every call.
		this.infoList = infoList;
		inflater = LayoutInflater.from(context);
		// One FinalBitmap per adapter loads and caches the row images, with PNG set as the format
		// it compresses them to.
		finalBitmap = FinalBitmap.create(context);
		finalBitmap.configCompressFormat(Bitmap.CompressFormat.PNG);
	}
	public int getCount() {
		return infoList.size();
	}

	public Object getItem(int position) {
		return infoList.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes if the list is reordered.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		holder = new Holder();
	    if(convertView==null)
		{  
		  convertView = inflater.inflate(R.layout.list_adapter, null);
		  holder.title = (TextView) convertView.findViewById(R.id.title);
		  holder.ysNum = (TextView) convertView.findViewById(R.id.ysNum);
		  holder.cpJj = (TextView) convertView.findViewById(R.id.cpJj);
		  holder.cpXmoney = (TextView) convertView.findViewById(R.id.cpXmoney);
		  holder.cpYmoney = (TextView) convertView.findViewById(R.id.cpYmoney);
		  holder.pjNum = (TextView) convertView.findViewById(R.id.pjNum);
		  holder.imgView = (ImageView) convertView.findViewById(R.id.imgView);
		  holder.orderImg = (ImageView) convertView.findViewById(R.id.orderImg);
		  // Tagging the view lets a recycled row skip the findViewById calls and take its Holder
		  // in the else branch.
		  convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
	    holder.title.setText(infoList.get(position).getCpName());
	    holder.ysNum.setText("已售"+infoList.get(position).getYsNum());
	    holder.cpJj.setText(infoList.get(position).getCpJj());
	    // Prices are stored as strings and shown with a yuan suffix, e.g. "12.5" becomes "12.5元".
	    holder.cpXmoney.setText(infoList.get(position).getCpXmoney()+"元");
	    holder.cpYmoney.setText(infoList.get(position).getCpYmoney()+"元");
	    holder.pjNum.setText(infoList.get(position).getPjNum()+"人评价");
	    // Requests the item's image URL for this row's ImageView at 80 by 60 through the shared
	    // FinalBitmap.
	    finalBitmap.display(holder.imgView,infoList.get(position).getImg(),80,60);

		return convertView;
	}
	public class Holder {
		  TextView title;
		  TextView ysNum;
		  TextView cpJj;
		  TextView cpXmoney;
		  TextView cpYmoney;
		  TextView pjNum;
		  ImageView imgView;
		  ImageView orderImg;
		}

}
