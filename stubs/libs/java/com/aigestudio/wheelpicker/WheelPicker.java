package com.aigestudio.wheelpicker; public class WheelPicker extends android.view.View { public WheelPicker(android.content.Context c){super(c);} }
