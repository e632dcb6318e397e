package lib.pinyin.core.convert; public class PinyinUtil { }
