/*
 * Maps drawable names to fixed integer identifiers, held as public compile-time constants with no
 * methods or state.
 */
package com.google.android.gms;

/**
 * Every member is static, so the class is used through its name alone; final blocks subclassing.
 */
public final class R$drawable {
	/**
	 * Each value is a constant expression, so Java copies it into any class that reads it at
	 * compile time; a changed value reaches such callers only after they are rebuilt.
	 */
	public static final int common_signin_btn_icon_dark = 2130837629;
	public static final int common_signin_btn_icon_disabled_dark = 2130837630;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837631;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837632;
	public static final int common_signin_btn_icon_disabled_light = 2130837633;
	public static final int common_signin_btn_icon_focus_dark = 2130837634;
	public static final int common_signin_btn_icon_focus_light = 2130837635;
	public static final int common_signin_btn_icon_light = 2130837636;
	public static final int common_signin_btn_icon_normal_dark = 2130837637;
	public static final int common_signin_btn_icon_normal_light = 2130837638;
	public static final int common_signin_btn_icon_pressed_dark = 2130837639;
	public static final int common_signin_btn_icon_pressed_light = 2130837640;
	/**
	 * Numbering continues without a gap from the icon group, 2130837640 to 2130837641.
	 */
	public static final int common_signin_btn_text_dark = 2130837641;
	public static final int common_signin_btn_text_disabled_dark = 2130837642;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837643;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837644;
	public static final int common_signin_btn_text_disabled_light = 2130837645;
	public static final int common_signin_btn_text_focus_dark = 2130837646;
	public static final int common_signin_btn_text_focus_light = 2130837647;
	public static final int common_signin_btn_text_light = 2130837648;
	public static final int common_signin_btn_text_normal_dark = 2130837649;
	public static final int common_signin_btn_text_normal_light = 2130837650;
	public static final int common_signin_btn_text_pressed_dark = 2130837651;
	public static final int common_signin_btn_text_pressed_light = 2130837652;
	/**
	 * Numbering jumps from 2130837652 to 2130837696, so identifiers must not be derived from one
	 * another by offset.
	 */
	public static final int ic_plusone_medium_off_client = 2130837696;
	public static final int ic_plusone_small_off_client = 2130837697;
	public static final int ic_plusone_standard_off_client = 2130837698;
	public static final int ic_plusone_tall_off_client = 2130837699;
	/**
	 * Another gap, 2130837699 to 2130837723.
	 */
	public static final int powered_by_google_dark = 2130837723;
	public static final int powered_by_google_light = 2130837724;
}
