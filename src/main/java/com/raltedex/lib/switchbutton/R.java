package com.raltedex.lib.switchbutton;

public final class R
{
	public static final class attr
	{
		/**
		 * 选中图片
		 */
		public static final int sbImageChecked = 0x7f03027c;
		/**
		 * 未选中图片
		 */
		public static final int sbImageNormal = 0x7f03027d;
		/**
		 * 小图标图片
		 */
		public static final int sbImageThumb = 0x7f03027e;

		/**
		 * 是否选中
		 */
		public static final int sbIsChecked = 0x7f03027f;

		/**
		 * 是否开启debug
		 */
		public static final int sbIsDebug = 0x7f030280;

		/**
		 * 点击时是否需要有选中未选中的切换动画
		 */
		public static final int sbIsNeedToggleAnim = 0x7f030281;
		/**
		 * 下边距
		 */
		public static final int sbMarginBottom = 0x7f030282;
		/**
		 * 左边距
		 */
		public static final int sbMarginLeft = 0x7f030283;
		/**
		 * 右边距
		 */
		public static final int sbMarginRight = 0x7f030284;
		/**
		 * 上边距
		 */
		public static final int sbMarginTop = 0x7f030285;
		/**
		 * 四个边的边距
		 */
		public static final int sbMargins = 0x7f030286;

	}

	public static final class color
	{
		public static final int lib_sb_color_checked_view = 0x7f0500da;
		public static final int lib_sb_color_normal_view = 0x7f0500db;
		public static final int lib_sb_color_thumb_view = 0x7f0500dc;
		public static final int lib_sb_stroke_color_checked_view = 0x7f0500dd;
		public static final int lib_sb_stroke_color_normal_view = 0x7f0500de;
		public static final int lib_sb_stroke_color_thumb_view = 0x7f0500df;

	}

	public static final class dimen
	{
		public static final int lib_sb_corner = 0x7f060093;
		public static final int lib_sb_margins = 0x7f060094;
		public static final int lib_sb_stroke_width_checked_view = 0x7f060095;
		public static final int lib_sb_stroke_width_normal_view = 0x7f060096;
		public static final int lib_sb_stroke_width_thumb_view = 0x7f060097;

	}

	public static final class drawable
	{
		public static final int lib_sb_layer_checked_view = 0x7f0701be;
		public static final int lib_sb_layer_normal_view = 0x7f0701bf;
		public static final int lib_sb_layer_thumb_view = 0x7f0701c0;

	}

	public static final class string
	{
		public static final int app_name = 0x7f0e002a;

	}

	public static final class styleable
	{
		public static final int LibSwitchButton_sbImageChecked = 0x0;
		public static final int LibSwitchButton_sbImageNormal = 0x1;
		public static final int LibSwitchButton_sbImageThumb = 0x2;
		public static final int LibSwitchButton_sbIsChecked = 0x3;
		public static final int LibSwitchButton_sbIsDebug = 0x4;
		public static final int LibSwitchButton_sbIsNeedToggleAnim = 0x5;
		public static final int LibSwitchButton_sbMarginBottom = 0x6;
		public static final int LibSwitchButton_sbMarginLeft = 0x7;
		public static final int LibSwitchButton_sbMarginRight = 0x8;
		public static final int LibSwitchButton_sbMarginTop = 0x9;
		public static final int LibSwitchButton_sbMargins = 0xa;

		public static final int[] LibSwitchButton = {
				R.attr.sbImageChecked,
				R.attr.sbImageNormal,
				R.attr.sbImageThumb,
				R.attr.sbIsChecked,
				R.attr.sbIsDebug,
				R.attr.sbIsNeedToggleAnim,
				R.attr.sbMarginBottom,
				R.attr.sbMarginLeft,
				R.attr.sbMarginRight,
				R.attr.sbMarginTop,
				R.attr.sbMargins
		};
	}
}
