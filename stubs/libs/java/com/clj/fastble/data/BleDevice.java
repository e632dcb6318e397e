package com.clj.fastble.data; public class BleDevice { }
