package app.constants;

public class ItemCodes {
       /**
        * code0, code6, code9, code12, code15, code16 and code19 are set in the static block. They
        * cannot be used as switch case labels.
        */
       public static final int code0;
       /**
        * Values with initializers are compile-time constants inlined into callers. Changing one
        * requires recompiling every user.
        */
       public static final int code1 = 1;
       public static final int code2 = 2;
       public static final int code3 = 3;
       public static final int code4 = 4;
       public static final int code5 = 5;
       public static final int code6;
       public static final int code7 = 7;
       public static final int code8 = 8;
       public static final int code9;
       public static final int code10 = 10;
       public static final int code11 = 11;
       public static final int code12;
       public static final int code13 = 13;
       public static final int code14 = 14;
       public static final int code15;
       public static final int code16;
       public static final int code17 = 17;
       public static final int code18 = 18;
       public static final int code19;

       // Assigned at class initialization, so these are not compile-time constants
       static {
              code0 = 0;
              code6 = 6;
              code9 = 9;
              code12 = 12;
              code15 = 15;
              code16 = 16;
              code19 = 19;
       }
}
