package com.mibeno.android.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CustomViewConstants {

	public static Typeface fontBold; // font type bold
	public static Typeface fontRegular; // font type regular
	public static Typeface fontMedium; // font type medium
	public static Typeface fontSemiBold; // font type semibold
	public static Typeface fontHelveticaNeue; // font type helveticaneue
	public static Typeface fontHelveticaNeueLight; // font type light helveticaneue
	public static Typeface fontHelveticaNeueBold; // font type bold helveticaneue
	public static Typeface fontChalet; // font type chalet

	/**
	 * These names match the asset files loaded in loadFonts, without the "fonts/" prefix and the
	 * ".ttf" suffix.
	 */
	public interface FONTS {
		String FONT_BOLD = "Raleway-Bold";
		String FONT_REGULAR = "Raleway-Regular";
		String FONT_MEDIUM = "Raleway-Medium";
		String FONT_SEMIBOLD = "Raleway-SemiBold";
		String FONT_HELVETICANEUE = "HelveticaNeue";
		String FONT_HELVETICANEUE_LIGHT = "HelveticaNeue-Light";
		String FONT_HELVETICANEUE_BOLD = "HelveticaNeue-Bold";
		String FONT_CHALET = "ChaletLondonNineteenSeventy";
	}

	/**
	 * method use to load the fonts file from the assets, only once
	 * @param mContext context used to access the assets
	 */
	public static void loadFonts(Context mContext) {
		// fontSemiBold is assigned first, so it serves as the "already loaded" flag: once it is
		// set, later calls skip the whole block.
		if (fontSemiBold == null) {
			fontSemiBold = Typeface.createFromAsset(
					mContext.getAssets(), "fonts/Raleway-SemiBold.ttf");
			fontBold = Typeface.createFromAsset(mContext.getAssets(),"fonts/Raleway-Bold.ttf");
			fontMedium = Typeface.createFromAsset(mContext.getAssets(),"fonts/Raleway-Medium.ttf");
			fontRegular = Typeface.createFromAsset(mContext.getAssets(),"fonts/Raleway-Regular.ttf");
			fontChalet = Typeface.createFromAsset(mContext.getAssets(),"fonts/ChaletLondonNineteenSeventy.ttf");
			fontHelveticaNeue = Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeue.ttf");
			fontHelveticaNeueBold = Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeue-Bold.ttf");
			fontHelveticaNeueLight = Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeue-Light.ttf");
		}
	}
	
	/**
	 * methods use to get the font for a view; always returns the helveticaneue font
	 */
	public static Typeface getFontType(Context context, AttributeSet attrs) {
		// context and attrs are ignored. The result stays null until loadFonts has run once.
		return fontHelveticaNeue;
	}

}
