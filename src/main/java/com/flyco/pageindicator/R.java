package com.flyco.pageindicator;

public final class R {
    public static final class attr {
        public static final int fpi_cornerRadius = 0x7f0300b6;
        public static final int fpi_gap = 0x7f0300b7;
        public static final int fpi_height = 0x7f0300b8;
        public static final int fpi_isSnap = 0x7f0300b9;
        public static final int fpi_selectColor = 0x7f0300ba;
        /** <p>Reference to a drawable resource.
        */
        public static final int fpi_selectRes = 0x7f0300bb;
        public static final int fpi_strokeColor = 0x7f0300bc;
        public static final int fpi_strokeWidth = 0x7f0300bd;
        public static final int fpi_unselectColor = 0x7f0300be;
        /** <p>Reference to a drawable resource.
        */
        public static final int fpi_unselectRes = 0x7f0300bf;
        public static final int fpi_width = 0x7f0300c0;
        public static final int rci_cornerRadius = 0x7f030266;
        public static final int rci_gap = 0x7f030267;
        public static final int rci_height = 0x7f030268;
        public static final int rci_isSnap = 0x7f030269;
        public static final int rci_selectColor = 0x7f03026a;
        public static final int rci_strokeColor = 0x7f03026b;
        public static final int rci_strokeWidth = 0x7f03026c;
        public static final int rci_unselectColor = 0x7f03026d;
        public static final int rci_width = 0x7f03026e;
    }
    public static final class styleable {
        public static final int[] FlycoPageIndicaor = { 0x7f0300b6,0x7f0300b7,0x7f0300b8,0x7f0300b9,0x7f0300ba,0x7f0300bb,0x7f0300bc,0x7f0300bd,0x7f0300be,0x7f0300bf,0x7f0300c0 };
        public static final int FlycoPageIndicaor_fpi_cornerRadius = 0;
        public static final int FlycoPageIndicaor_fpi_gap = 1;
        public static final int FlycoPageIndicaor_fpi_height = 2;
        public static final int FlycoPageIndicaor_fpi_isSnap = 3;
        public static final int FlycoPageIndicaor_fpi_selectColor = 4;
        public static final int FlycoPageIndicaor_fpi_selectRes = 5;
        public static final int FlycoPageIndicaor_fpi_strokeColor = 6;
        public static final int FlycoPageIndicaor_fpi_strokeWidth = 7;
        public static final int FlycoPageIndicaor_fpi_unselectColor = 8;
        public static final int FlycoPageIndicaor_fpi_unselectRes = 9;
        public static final int FlycoPageIndicaor_fpi_width = 10;
        public static final int[] RoundCornerIndicaor = { 0x7f030266,0x7f030267,0x7f030268,0x7f030269,0x7f03026a,0x7f03026b,0x7f03026c,0x7f03026d,0x7f03026e };
        public static final int RoundCornerIndicaor_rci_cornerRadius = 0;
        public static final int RoundCornerIndicaor_rci_gap = 1;
        public static final int RoundCornerIndicaor_rci_height = 2;
        public static final int RoundCornerIndicaor_rci_isSnap = 3;
        public static final int RoundCornerIndicaor_rci_selectColor = 4;
        public static final int RoundCornerIndicaor_rci_strokeColor = 5;
        public static final int RoundCornerIndicaor_rci_strokeWidth = 6;
        public static final int RoundCornerIndicaor_rci_unselectColor = 7;
        public static final int RoundCornerIndicaor_rci_width = 8;
    }
}
