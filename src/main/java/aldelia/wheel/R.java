package aldelia.wheel;

public final class R {
    public static final class attr {
        public static final int bigIndicatorColor = 0x7f010017;
        public static final int bigTicks = 0x7f010015;
        public static final int numRotations = 0x7f010013;
        public static final int smallIndicatorColor = 0x7f010018;
        public static final int smallTicks = 0x7f010014;
        public static final int ticks = 0x7f010012;
        public static final int valueIndicatorColor = 0x7f010016;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f0200a5;
        public static final int line_light = 0x7f0200ad;
        public static final int wheel_radio_background = 0x7f0200ba;
    }
    public static final class string {
        public static final int app_name = 0x7f07001a;
        public static final int hello = 0x7f070019;
    }
    public static final class styleable {
        public static final int[] Wheel = {
            0x7f010012, 0x7f010013
        };
        public static final int Wheel_numRotations = 1;
        public static final int Wheel_ticks = 0;
        public static final int[] WheelRadio = {
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018
        };
        public static final int WheelRadio_bigIndicatorColor = 3;
        public static final int WheelRadio_bigTicks = 1;
        public static final int WheelRadio_smallIndicatorColor = 4;
        public static final int WheelRadio_smallTicks = 0;
        public static final int WheelRadio_valueIndicatorColor = 2;
    }
}
