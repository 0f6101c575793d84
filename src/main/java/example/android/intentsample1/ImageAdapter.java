/*
 * Shows a fixed array of drawable resource ids as images in a gallery-style widget: getCount
 * follows the array length, and getView decodes the bitmap for a position into an ImageView
 * stretched to 150 by 217 pixels. Item and id are both the position itself, not the resource id.
 */
package example.android.intentsample1;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	private Context myContext;
	private int[] imgs;

	public ImageAdapter(Context myContext, int[] imgs) {
		this.myContext = myContext;
		this.imgs = imgs;
	}

	@Override
	public int getCount() {
		return imgs.length;
	}
	
	@Override
	public Object getItem(int position) {
		Log.d("getItem", String.valueOf(position));
		// Returns the boxed position rather than the image, and logs each call under the tag
		// "getItem".
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call builds a new view and decodes the bitmap again.
		ImageView imageView = new ImageView(myContext);
		imageView.setImageBitmap(BitmapFactory.decodeResource(myContext.getResources(), imgs[position]));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new Gallery.LayoutParams(150, 217));
		
		return imageView;
	}
}
