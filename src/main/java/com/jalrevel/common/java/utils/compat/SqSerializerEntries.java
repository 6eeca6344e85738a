package com.jalrevel.common.java.utils.compat;

/**
 * コンテナへのセーブ形式と、そのデータタイプを表現
 */
public class SqSerializerEntries {
}
