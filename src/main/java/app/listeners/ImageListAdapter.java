/*
 * Binds one of three item layouts in a RecyclerView, picked once by viewType: 0 shows a chosen
 * bitmap for the compress screen, 1 shows an image file with its selection state for the files
 * screen, and any other value shows a chosen bitmap for the resize screen. Bitmaps and files come
 * from the items list, captions come from the shared MyApplication lists read at the same
 * position, and tile sizes depend on how many bitmaps MyApplication.originalBitmaps holds. Each
 * bind also reads and updates the host activity, which is cast to CompressPhotoActivity,
 * MyFilesActivity or ResizePhotoActivity to match viewType. Taps go to listener objects built with
 * this adapter, a position or file, and an action code.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import databinding.ItemImageRowBinding;
import databinding.ItemResults2Binding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import loadoptions.ImageRequestOptionsHolder;


import app.task.BaseActivity;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * The adapter is raw-typed, so each branch casts both the holder and the list element to the class
 * that matches viewType.
 */
public final class ImageListAdapter extends Adapter {

    /**
     * onBindViewHolder casts this to the activity class that matches viewType, so a host of
     * another class throws ClassCastException on the first bind.
     */
    public final BaseActivity host;
    /**
     * Used for Glide requests, dp conversions and for inflating the file-row layout.
     */
    public final Context context;
    /**
     * Holds Bitmap objects for viewType 0 and the default type, and File objects for viewType 1;
     * binding casts each element to that type.
     */
    public final List items;
    /**
     * 0 selects the compress rows, 1 the file rows, and any other value the resize rows, for the
     * adapter's whole life.
     */
    public final int viewType;

    /**
     * The list is kept as given, not copied, so outside changes to it show on the next notify.
     * viewType decides the item type for the adapter's whole life.
     */
    public ImageListAdapter(BaseActivity host, Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.host = host;
        this.context = context;
        this.items = items;
    }


    /**
     * Every branch returns the size of items, so the count always equals the list length whatever
     * viewType is. The ArrayList casts cannot fail, because the constructor only accepts an
     * ArrayList.
     */
    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        List list = this.items;
        switch (viewType) {
            case 0:
                return ((ArrayList) list).size();
            case 1:
                return list.size();
            default:
                return ((ArrayList) list).size();
        }
    }


    /**
     * The holder must be the class that onCreateViewHolder made for the same viewType, since it is
     * cast without a check. Listeners are created fresh on each bind with the current position, so
     * a recycled holder reports the position it was last bound to.
     */
    @Override
    public final void onBindViewHolder(ViewHolder itemViewHolder, final int position) {
        ViewHolder itemViewHolder2 = itemViewHolder;
        // The same options object is applied to the Glide request in all three branches.
        RequestOptions requestOptions = ImageRequestOptionsHolder.defaultOptions;
        int viewType = this.viewType;
        BaseActivity baseActivity = this.host;
        List list = this.items;
        Context context = this.context;
        switch (viewType) {
            case 0:
                // Compress branch: the image comes from items, and the two captions come from
                // MyApplication at the same index.
                PhotoViewHolder compressViewHolder = (PhotoViewHolder) itemViewHolder2;
                ((RequestBuilder) Glide.with(context).load((Bitmap) ((ArrayList) list).get(position)).apply(requestOptions)).into(compressViewHolder.imageView);
                // MyApplication.photoPaths and photoNames are read by the same position as items.
                // They must stay index-aligned with items and be at least as long, or
                // get(position) throws IndexOutOfBoundsException.
                CharSequence charSequence = (CharSequence) MyApplication.photoPaths.get(position);
                TextView labelText = compressViewHolder.labelText;
                labelText.setText(charSequence);
                CharSequence charSequence2 = (CharSequence) MyApplication.photoNames.get(position);
                TextView sizeText = compressViewHolder.sizeText;
                sizeText.setText(charSequence2);
                // itemLayout is the row that receives the tap listener and has its height set by
                // the size rules below.
                View itemLayout = compressViewHolder.itemLayout;
                // Tiles shrink as more photos are selected.
                if (MyApplication.originalBitmaps.size() >= 2) {
                    // The size rules run in order, and later ones overwrite earlier ones. With 2
                    // or 3 bitmaps only this block runs, giving 110x180 dp tiles. With exactly 4,
                    // the next block then sets 90x140 dp. With 5 or more, the third block sets
                    // 90x140 dp and a 140 dp row. With one bitmap none of them run, and the sizes
                    // from the layout file stay.
                    ImageView imageView = compressViewHolder.imageView;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                    // dpToPx returns a float, and the cast to int drops any fraction of a pixel.
                    layoutParams2.width = (int) CompressPhotoActivity.dpToPx(110.0f, context);
                    layoutParams2.height = (int) CompressPhotoActivity.dpToPx(180.0f, context);
                    imageView.setLayoutParams(layoutParams2);
                    View cardView = compressViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams3 = cardView.getLayoutParams();
                    layoutParams3.width = (int) CompressPhotoActivity.dpToPx(110.0f, context);
                    layoutParams3.height = (int) CompressPhotoActivity.dpToPx(180.0f, context);
                    cardView.setLayoutParams(layoutParams3);
                    // In every size rule the overlay is half the card height: 90 of 180 and 70 of
                    // 140.
                    View overlayView = compressViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams4 = overlayView.getLayoutParams();
                    layoutParams4.width = (int) CompressPhotoActivity.dpToPx(110.0f, context);
                    layoutParams4.height = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    overlayView.setLayoutParams(layoutParams4);
                    ViewGroup.LayoutParams layoutParams5 = itemLayout.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row width follows its
                    // content and only the height is fixed.
                    layoutParams5.width = -2;
                    layoutParams5.height = (int) CompressPhotoActivity.dpToPx(180.0f, context);
                    itemLayout.setLayoutParams(layoutParams5);
                }
                // Worked case with 4 bitmaps: the block above first sets 110x180, then this block
                // shrinks the image and card to 90x140 and the overlay to 90x70, but keeps the row
                // at 180 dp.
                if (MyApplication.originalBitmaps.size() == 4) {
                    ImageView imageView2 = compressViewHolder.imageView;
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams6 = imageView2.getLayoutParams();
                    layoutParams6.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams6.height = (int) CompressPhotoActivity.dpToPx(140.0f, context);
                    imageView2.setLayoutParams(layoutParams6);
                    View cardView2 = compressViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams7 = cardView2.getLayoutParams();
                    layoutParams7.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams7.height = (int) CompressPhotoActivity.dpToPx(140.0f, context);
                    cardView2.setLayoutParams(layoutParams7);
                    View overlayView2 = compressViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams8 = overlayView2.getLayoutParams();
                    layoutParams8.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams8.height = (int) CompressPhotoActivity.dpToPx(70.0f, context);
                    overlayView2.setLayoutParams(layoutParams8);
                    ViewGroup.LayoutParams layoutParams9 = itemLayout.getLayoutParams();
                    layoutParams9.width = -2;
                    layoutParams9.height = (int) CompressPhotoActivity.dpToPx(180.0f, context);
                    itemLayout.setLayoutParams(layoutParams9);
                }
                // With 5 or more bitmaps the tile sizes match the 4-bitmap case, but the row also
                // shrinks to 140 dp so it fits the tile.
                if (MyApplication.originalBitmaps.size() > 4) {
                    ImageView imageView3 = compressViewHolder.imageView;
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams10 = imageView3.getLayoutParams();
                    layoutParams10.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams10.height = (int) CompressPhotoActivity.dpToPx(140.0f, context);
                    imageView3.setLayoutParams(layoutParams10);
                    View cardView3 = compressViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams11 = cardView3.getLayoutParams();
                    layoutParams11.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams11.height = (int) CompressPhotoActivity.dpToPx(140.0f, context);
                    cardView3.setLayoutParams(layoutParams11);
                    View overlayView3 = compressViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams12 = overlayView3.getLayoutParams();
                    layoutParams12.width = (int) CompressPhotoActivity.dpToPx(90.0f, context);
                    layoutParams12.height = (int) CompressPhotoActivity.dpToPx(70.0f, context);
                    overlayView3.setLayoutParams(layoutParams12);
                    ViewGroup.LayoutParams layoutParams13 = itemLayout.getLayoutParams();
                    layoutParams13.width = -2;
                    layoutParams13.height = (int) CompressPhotoActivity.dpToPx(140.0f, context);
                    itemLayout.setLayoutParams(layoutParams13);
                }
                // The same listener class handles taps on the row with code 0 and taps on the
                // remove icon with code 1, both tied to this position.
                itemLayout.setOnClickListener(new CompressPhotoClickListener(this, position, 0));
                // The remove icon is hidden when the compress screen's photoAdapter holds exactly
                // one item, so the last photo shows no remove control.
                if (((CompressPhotoActivity) baseActivity).photoAdapter.getItemCount() == 1) {
                    compressViewHolder.removeIcon.setVisibility(View.GONE);
                } else {
                    compressViewHolder.removeIcon.setVisibility(View.VISIBLE);
                }
                compressViewHolder.removeIcon.setOnClickListener(new CompressPhotoClickListener(this, position, 1));
                return;
            case 1:
                // Files branch: items holds File objects, and the selection state lives on
                // MyFilesActivity.
                PhotoItemViewHolder photoItemViewHolder = (PhotoItemViewHolder) itemViewHolder2;
                File file = (File) list.get(position);
                RequestManager requestManager = Glide.with(this.context);
                // A Drawable-typed RequestBuilder is built by hand from the manager's glide and
                // context fields, then loads the file with the shared options.
                RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file).apply(requestOptions);
                ImageView imageView4 = photoItemViewHolder.imageView;
                requestBuilder.into(imageView4);
                MyFilesActivity myFilesActivity = (MyFilesActivity) baseActivity;
                // Each bind refreshes the header's select-all icon. It shows select_header only
                // when the number of selected entries equals the number of files.
                if (myFilesActivity.selectedPhotoIndices.size() == myFilesActivity.photoFiles.size()) {
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.select_header);
                } else {
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                }
                // With nothing selected, the delete-all button is hidden and every row gets the
                // unselected background.
                if (myFilesActivity.selectedPhotoIndices.isEmpty()) {
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                    View relativeLayout = photoItemViewHolder.selectLayout;
                    relativeLayout.setBackground(myFilesActivity.getResources().getDrawable(R.drawable.unselect_myfiles));
                    // The select area uses code 1 and the image uses code 2, on two different
                    // listener classes. Both listeners also receive the holder.
                    relativeLayout.setOnClickListener(new SelectionClickListener(this, position, photoItemViewHolder, 1));
                    imageView4.setOnClickListener(new MultiClickListener(this, file, photoItemViewHolder, 2));
                    // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                    // building a bitmap, so the resolution label reads just the image header.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    photoItemViewHolder.resolutionText.setText(options.outWidth + "x" + options.outHeight);
                    // file.length() / 1024L is whole-number division, done before the float
                    // conversion, so sizes are cut to whole KB. For example, 1,536,000 bytes gives
                    // 1500, which is over 1024 and shows as 1.46MB, while 500,000 bytes gives 488
                    // and shows as 488KB.
                    float sizeKb = Float.parseFloat(String.valueOf(file.length() / 1024L));
                    // DecimalFormat uses the default locale, so the decimal separator in this
                    // label may be a comma.
                    photoItemViewHolder.sizeText.setText(sizeKb > 1024.0f ? new DecimalFormat("##.##").format(sizeKb / 1024.0f) + "MB" : new DecimalFormat("##.##").format(sizeKb) + "KB");
                    return;
                }
                ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.VISIBLE);
                View relativeLayout2 = photoItemViewHolder.selectLayout;
                // Selected positions are stored as Integer objects, so the int position is boxed
                // before contains compares it.
                if (myFilesActivity.selectedPhotoIndices.contains(Integer.valueOf(position))) {
                    relativeLayout2.setBackground(myFilesActivity.getResources().getDrawable(R.drawable.select_myfiles));
                    relativeLayout2.setOnClickListener(new SelectionClickListener(this, position, photoItemViewHolder, 1));
                    imageView4.setOnClickListener(new MultiClickListener(this, file, photoItemViewHolder, 2));
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
                    photoItemViewHolder.resolutionText.setText(options2.outWidth + "x" + options2.outHeight);
                    float sizeKb2 = Float.parseFloat(String.valueOf(file.length() / 1024L));
                    photoItemViewHolder.sizeText.setText(sizeKb2 > 1024.0f ? new DecimalFormat("##.##").format(sizeKb2 / 1024.0f) + "MB" : new DecimalFormat("##.##").format(sizeKb2) + "KB");
                    return;
                }
                // A row outside a non-empty selection gets the same listeners and labels as a
                // selected row; only the background differs.
                relativeLayout2.setBackground(myFilesActivity.getResources().getDrawable(R.drawable.unselect_myfiles));
                relativeLayout2.setOnClickListener(new SelectionClickListener(this, position, photoItemViewHolder, 1));
                imageView4.setOnClickListener(new MultiClickListener(this, file, photoItemViewHolder, 2));
                BitmapFactory.Options options3 = new BitmapFactory.Options();
                options3.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options3);
                photoItemViewHolder.resolutionText.setText(options3.outWidth + "x" + options3.outHeight);
                float sizeKb3 = Float.parseFloat(String.valueOf(file.length() / 1024L));
                photoItemViewHolder.sizeText.setText(sizeKb3 > 1024.0f ? new DecimalFormat("##.##").format(sizeKb3 / 1024.0f) + "MB" : new DecimalFormat("##.##").format(sizeKb3) + "KB");
                return;
            default:
                // Any viewType other than 0 or 1 lands here. It follows the compress branch, but
                // uses ResizePhotoActivity.dpToPx and ResizePhotoClickListener, and its captions
                // must be index-aligned with items in the same way.
                PhotoViewHolder2 resizeViewHolder = (PhotoViewHolder2) itemViewHolder2;
                ((RequestBuilder) Glide.with(context).load((Bitmap) ((ArrayList) list).get(position)).apply(requestOptions)).into(resizeViewHolder.imageView);
                CharSequence charSequence3 = (CharSequence) MyApplication.photoPaths.get(position);
                TextView labelText2 = resizeViewHolder.labelText;
                labelText2.setText(charSequence3);
                CharSequence charSequence4 = (CharSequence) MyApplication.photoNames.get(position);
                TextView sizeText2 = resizeViewHolder.sizeText;
                sizeText2.setText(charSequence4);
                View itemLayout2 = resizeViewHolder.itemLayout;
                // Tiles shrink as more photos are selected.
                if (MyApplication.originalBitmaps.size() >= 2) {
                    // Same size rules as the compress branch: 2 or 3 bitmaps keep 110x180 dp,
                    // exactly 4 get 90x140 dp in a 180 dp row, and 5 or more get 90x140 dp in a
                    // 140 dp row.
                    ImageView imageView5 = resizeViewHolder.imageView;
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams15 = imageView5.getLayoutParams();
                    layoutParams15.width = (int) ResizePhotoActivity.dpToPx(110.0f, context);
                    layoutParams15.height = (int) ResizePhotoActivity.dpToPx(180.0f, context);
                    imageView5.setLayoutParams(layoutParams15);
                    View cardView4 = resizeViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams16 = cardView4.getLayoutParams();
                    layoutParams16.width = (int) ResizePhotoActivity.dpToPx(110.0f, context);
                    layoutParams16.height = (int) ResizePhotoActivity.dpToPx(180.0f, context);
                    cardView4.setLayoutParams(layoutParams16);
                    View overlayView4 = resizeViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams17 = overlayView4.getLayoutParams();
                    layoutParams17.width = (int) ResizePhotoActivity.dpToPx(110.0f, context);
                    layoutParams17.height = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    overlayView4.setLayoutParams(layoutParams17);
                    ViewGroup.LayoutParams layoutParams18 = itemLayout2.getLayoutParams();
                    layoutParams18.width = -2;
                    layoutParams18.height = (int) ResizePhotoActivity.dpToPx(180.0f, context);
                    itemLayout2.setLayoutParams(layoutParams18);
                }
                if (MyApplication.originalBitmaps.size() == 4) {
                    ImageView imageView6 = resizeViewHolder.imageView;
                    imageView6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams19 = imageView6.getLayoutParams();
                    layoutParams19.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams19.height = (int) ResizePhotoActivity.dpToPx(140.0f, context);
                    imageView6.setLayoutParams(layoutParams19);
                    View cardView5 = resizeViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams20 = cardView5.getLayoutParams();
                    layoutParams20.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams20.height = (int) ResizePhotoActivity.dpToPx(140.0f, context);
                    cardView5.setLayoutParams(layoutParams20);
                    View overlayView5 = resizeViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams21 = overlayView5.getLayoutParams();
                    layoutParams21.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams21.height = (int) ResizePhotoActivity.dpToPx(70.0f, context);
                    overlayView5.setLayoutParams(layoutParams21);
                    ViewGroup.LayoutParams layoutParams22 = itemLayout2.getLayoutParams();
                    layoutParams22.width = -2;
                    layoutParams22.height = (int) ResizePhotoActivity.dpToPx(180.0f, context);
                    itemLayout2.setLayoutParams(layoutParams22);
                }
                if (MyApplication.originalBitmaps.size() > 4) {
                    ImageView imageView7 = resizeViewHolder.imageView;
                    imageView7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams layoutParams23 = imageView7.getLayoutParams();
                    layoutParams23.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams23.height = (int) ResizePhotoActivity.dpToPx(140.0f, context);
                    imageView7.setLayoutParams(layoutParams23);
                    View cardView6 = resizeViewHolder.cardLayout;
                    ViewGroup.LayoutParams layoutParams24 = cardView6.getLayoutParams();
                    layoutParams24.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams24.height = (int) ResizePhotoActivity.dpToPx(140.0f, context);
                    cardView6.setLayoutParams(layoutParams24);
                    View overlayView6 = resizeViewHolder.overlayView;
                    ViewGroup.LayoutParams layoutParams25 = overlayView6.getLayoutParams();
                    layoutParams25.width = (int) ResizePhotoActivity.dpToPx(90.0f, context);
                    layoutParams25.height = (int) ResizePhotoActivity.dpToPx(70.0f, context);
                    overlayView6.setLayoutParams(layoutParams25);
                    ViewGroup.LayoutParams layoutParams26 = itemLayout2.getLayoutParams();
                    layoutParams26.width = -2;
                    layoutParams26.height = (int) ResizePhotoActivity.dpToPx(140.0f, context);
                    itemLayout2.setLayoutParams(layoutParams26);
                }
                // Code 0 marks a tap on the row and code 1 a tap on the remove icon, both tied to
                // this position.
                itemLayout2.setOnClickListener(new ResizePhotoClickListener(this, position, 0));
                // The remove icon is hidden when the resize screen's adapter holds a single item.
                if (((ResizePhotoActivity) baseActivity).adapter.getItemCount() == 1) {
                    resizeViewHolder.removeIcon.setVisibility(View.GONE);
                } else {
                    resizeViewHolder.removeIcon.setVisibility(View.VISIBLE);
                }
                resizeViewHolder.removeIcon.setOnClickListener(new ResizePhotoClickListener(this, position, 1));

                return;
        }
    }

    /**
     * The view type comes from the adapter's field rather than a parameter, so one adapter only
     * ever creates one kind of holder.
     */
    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        int viewType = this.viewType;
        Context context = this.context;
        switch (viewType) {
            case 0:
                // The compress and resize types inflate the same ItemResults2Binding layout and
                // differ only in their holder class.
                ItemResults2Binding binding = ItemResults2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new PhotoViewHolder(binding);
            case 1:
                // attachToRoot is false, so RecyclerView adds the row to itself later.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_image_row, recyclerView, false);
                // missingId always holds the id currently being looked up, so the exception below
                // names the first required view missing from the layout.
                int missingId = R.id.android_gridview_image_resized;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.android_gridview_image_resized);
                if (imageView != null) {
                    missingId = R.id.bg_photos;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bg_photos);
                    if (imageView2 != null) {
                        missingId = R.id.card_layout;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_layout);
                        if (cardView != null) {
                            missingId = R.id.selectrect;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectrect);
                            if (imageView3 != null) {
                                missingId = R.id.selectrelativelayout;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.selectrelativelayout);
                                if (relativeLayout != null) {
                                    missingId = R.id.txtresolutionresized;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtresolutionresized);
                                    if (textView != null) {
                                        missingId = R.id.txtsizeresized;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtsizeresized);
                                        if (textView2 != null) {
                                            // Reached only when all seven looked-up views were
                                            // found. The root is cast to LinearLayout, so
                                            // item_image_row's root must be one.
                                            return new PhotoItemViewHolder(new ItemImageRowBinding((LinearLayout) inflate, imageView, imageView2, cardView, imageView3, relativeLayout, textView, textView2, 5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls out of the nested ifs to this line. For example, if
                // card_layout is absent, missingId was set to R.id.card_layout just before its
                // lookup, so the message names that id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                ItemResults2Binding binding2 = ItemResults2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new PhotoViewHolder2(binding2);
        }
    }
}
