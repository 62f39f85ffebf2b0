/*
 * Collects integer code tables in nested classes, one per subsystem: USB ports, screens, storage,
 * flash records, GPIO pins and CAN options. Each nested class holds only static final int
 * constants. They are read as, for example, ApiTool.Screen.HDMI, with no ApiTool or inner instance
 * needed. The values are plain ints, so nothing ties a constant to the parameter it is passed to,
 * and within GpioPin the same number appears under several names.
 */
package com.bribevel.common;

public class ApiTool {
	/**
	 * Two host port codes, 1 and 2; no constant in this class uses 0.
	 */
	public class USBPort {
        public static final int AIoT3568_USB20_Host = 1;
        public static final int AIoT3568_USB30_Host = 2;
    }
	
	public class Screen {
		/**
		 * ALL is 0, kept apart from the interface codes, which run from 1 to 6.
		 */
		public static final int ALL		= 0x00;
		public static final int LVDS  	= 0x01;
        public static final int LVDS2 	= 0x02;
        public static final int eDP  	= 0x03;
        public static final int MIPI  	= 0x04;
        public static final int VB1  	= 0x05;
        public static final int HDMI 	= 0x06;
	}

	public class Format {
		/*
         * 0x00:Internal
         * 0x01:SD Card
         * 0x02:U disk
         */
        public static final int Internal = 0;
		public static final int SDCard 	 = 1;
		public static final int Usb 	 = 2;
	}


	public class FlashRWType {
		/*
		 * 0x01: Write and read SN
		 * 0x02: Write and read MAC
		 * 0x03: Write and read HWID
		 * 0x04: Write and read DISPLAY
		 * 0x05: Write and read MIPI_CMD
		 * 0x07: write and read APP_INFO
		 */
		public static final int SN              = 1;
        public static final int LAN_MAC         = 2;
        public static final int HWID            = 3;
        public static final int DISPLAY         = 4;
        public static final int MIPI_CMD        = 5;
        public static final int OTHER           = 6;//the other
        public static final int APP_INFO        = 7;
	}

	public class GpioPin {
		/**
		 * PA0 to PD7 number 32 pins as group index times 8 plus bit, with A to D as 0 to 3: PC3 =
		 * 2*8+3 = 19 and PD7 = 3*8+7 = 31.
		 */
		public static final int PA0 = 0;
        public static final int PA1 = 1;
        public static final int PA2 = 2;
        public static final int PA3 = 3;
        public static final int PA4 = 4;
        public static final int PA5 = 5;
        public static final int PA6 = 6;
        public static final int PA7 = 7;
        public static final int PB0 = 8;
        public static final int PB1 = 9;
        public static final int PB2 = 10;
        public static final int PB3 = 11;
        public static final int PB4 = 12;
        public static final int PB5 = 13;
        public static final int PB6 = 14;
        public static final int PB7 = 15;
        public static final int PC0 = 16;
        public static final int PC1 = 17;
        public static final int PC2 = 18;
        public static final int PC3 = 19;
        public static final int PC4 = 20;
        public static final int PC5 = 21;
        public static final int PC6 = 22;
        public static final int PC7 = 23;
        public static final int PD0 = 24;
        public static final int PD1 = 25;
        public static final int PD2 = 26;
        public static final int PD3 = 27;
        public static final int PD4 = 28;
        public static final int PD5 = 29;
        public static final int PD6 = 30;
        public static final int PD7 = 31;

		/**
		 * GPIO0 to GPIO8 reuse the values 0 to 8, so GPIO3, PIN_3 and PA3 are all the int 3 and
		 * cannot be told apart once passed.
		 */
		public static final int GPIO0 	= 0;
		public static final int GPIO1 	= 1;
		public static final int GPIO2 	= 2;
		public static final int GPIO3 	= 3;
		public static final int GPIO4 	= 4;
		public static final int GPIO5 	= 5;
		public static final int GPIO6 	= 6;
		public static final int GPIO7 	= 7;
		public static final int GPIO8 	= 8;

        public static final int PIN_0 = 0;
        public static final int PIN_1 = 1;
        public static final int PIN_2 = 2;
        public static final int PIN_3 = 3;
        public static final int PIN_4 = 4;
        public static final int PIN_5 = 5;
        public static final int PIN_6 = 6;
        public static final int PIN_7 = 7;

        /**
         * GROUP_A to GROUP_D start at 10, above every PIN_ and GPIO value, so a group code never
         * shares a number with those pin codes.
         */
        public static final int GROUP_A = 10;
        public static final int GROUP_B = 11;
        public static final int GROUP_C = 12;
        public static final int GROUP_D = 13;

	}

    public class Can {
        /**
         * Each code is a distinct single bit, so several can be OR-ed into one mask without
         * overlap, e.g. TYPE_CAN_RAW_FILTER | TYPE_CAN_RAW_LOOPBACK = 0x09.
         */
        public static final int TYPE_CAN_RAW_FILTER = 0x01;
        public static final int TYPE_CAN_RAW_FILTER_DISABLE = 0x02;
        public static final int TYPE_CAN_RAW_ERR_FILTER = 0x04;
        public static final int TYPE_CAN_RAW_LOOPBACK = 0x08;
    }
}
