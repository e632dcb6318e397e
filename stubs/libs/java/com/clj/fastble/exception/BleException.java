package com.clj.fastble.exception; public class BleException { }
