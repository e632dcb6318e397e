package com.clj.fastble; public class BleManager { }
