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

       // The data-binding variable and property ids (BR) that the bindings and their models read.
       // The list rows' model variable is item, courseItem or model: BRV sets it under
       // BRV.modelId, 9 (App.initModules).
       public static final int _all = 0;
       public static final int createTimeShow = 2;
       public static final int model = 9;
       public static final int item = 9;
       public static final int courseItem = 9;
       public static final int payType = 10;
       public static final int scanRate = 13;
       public static final int teacherName = 16;
       public static final int all = _all; // BR._all (every property) under the name some bindings read
       public static final int avatarUrl = 21;
       public static final int bookDetailInfo = 22;
       public static final int checked = 23;
       public static final int collect = 24;
       public static final int couponItem = 25;
       public static final int courseDetailInfo = 26;
       public static final int detailInfo = 27;
       // flag0, value and stageValue stand for _all where the bindings check a LiveData's or an
       // ObservableInt's change (both report it with id 0).
       public static final int flag0 = 0;
       public static final int info = 29;
       public static final int m = 30;
       public static final int stage = 31;
       public static final int stageValue = 0;
       public static final int value = 0;
       public static final int viewModel = 34;
       public static final int user = 35;
}
