package com.mibeno.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The network check and the helpers for the feed's dates, written as yyyy-MM-dd'T'HH:mm:ss. A
 * missing or unparsable date counts as no date: an empty text, and the current time as the expiry.
 */
public class CommonUtils {

	private static final String FEED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * The day of a feed date, such as "12 Jun 2014".
	 */
	public static String getFormateDate(String date) {
		return format(date, "dd MMM yyyy");
	}

	/**
	 * The hour of a feed date, two digits.
	 */
	public static String getHours(String date) {
		return format(date, "HH");
	}

	/**
	 * The minute of a feed date, two digits.
	 */
	public static String getMinitus(String date) {
		return format(date, "mm");
	}

	/**
	 * The stored "exspire_date" as a Date; the current time when it is not a feed date.
	 */
	public static Date getExpireFormateDate(String date) {
		Date parsed = parse(date);
		return parsed == null ? new Date() : parsed;
	}

	private static String format(String date, String pattern) {
		Date parsed = parse(date);
		return parsed == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed);
	}

	private static Date parse(String date) {
		if (date == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(FEED_DATE_FORMAT, Locale.US).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}
}
