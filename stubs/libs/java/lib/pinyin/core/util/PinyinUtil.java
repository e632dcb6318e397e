package lib.pinyin.core.util; public class PinyinUtil { }
