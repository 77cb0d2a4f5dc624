/*
 * Custom toolbar that inflates its own layout with a back image, title, item text and two extra
 * images. It listens to clicks on the three images itself and forwards each one to a ToolListener
 * set through setOnToolOnClick; nothing is forwarded while no listener is set. All content insets
 * are reported as zero, and the setters fill a part and make it visible.
 */
package com.ixravik.football.View.Custom;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravik.football.R;

public class ToolView extends Toolbar implements View.OnClickListener {

    public ImageView backImage, image1, image2;
    public TextView titleText, itemText;

    /**
     * Null until setOnToolOnClick is called; every click case checks for null first.
     */
    public ToolListener clickListener;

    public ToolView(Context context) {
        super(context);
        initView(context);
    }

    public ToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The three images get this view as their click listener; the title and item text get none.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.layout_toolbar, this);
        backImage = (ImageView) findViewById(R.id.imgToolBack);
        titleText = (TextView) findViewById(R.id.txtToolTitle);
        itemText = (TextView) findViewById(R.id.txtToolItem);
        image1 = (ImageView) findViewById(R.id.imgToolImg1);
        image2 = (ImageView) findViewById(R.id.imgToolImg2);

        backImage.setOnClickListener(this);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
    }

    public void setOnToolOnClick(ToolListener listener){
        this.clickListener = listener;
    }

    /**
     * Returning 0 from all four inset getters removes the space Toolbar keeps before and after its
     * content, so the inflated layout spans the full width.
     */
    @Override
    public int getContentInsetEnd() {
        return 0;
    }

    @Override
    public int getContentInsetLeft() {
        return 0;
    }

    @Override
    public int getContentInsetRight() {
        return 0;
    }

    @Override
    public int getContentInsetStart() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; any other id is ignored.
        switch (v.getId()){
            case R.id.imgToolBack:
                if (clickListener != null)
                clickListener.onBackClick();
                break;
            case R.id.imgToolImg1:
                if (clickListener != null)
                    clickListener.onImg1Click();
                break;
            case R.id.imgToolImg2:
                if (clickListener != null)
                    clickListener.onImg2Click();
                break;
        }
    }

    /**
     * Each setter also forces its view VISIBLE; no method here hides one again.
     */
    public void setTitle(String title){
        titleText.setVisibility(VISIBLE);
        titleText.setText(title);
    }

    public void setToolImg1(int image) {
            image1.setVisibility(VISIBLE);
            image1.setImageResource(image);

    }

    public void setToolImg2(int image) {
            image2.setVisibility(VISIBLE);
            image2.setImageResource(image);

    }

    public void setToolItem(String item) {
            itemText.setVisibility(VISIBLE);
            itemText.setText(item);

    }

    /**
     * One callback per clickable image: back, first image and second image.
     */
    public interface ToolListener {
        void onBackClick();
        void onImg1Click();
        void onImg2Click();
    }
}
