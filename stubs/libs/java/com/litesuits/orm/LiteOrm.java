package com.litesuits.orm; public abstract class LiteOrm { }
