/*
 * Supplies the SQL text for a shared, reusable DELETE statement picked by an integer key fixed at
 * construction. SharedSQLiteStatement asks createQuery for this text when it compiles the
 * statement, and callers bind any ? placeholder before executing it.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class DeleteSqlStatement extends SharedSQLiteStatement {
  // selects which DELETE statement createQuery returns
  public final int getKey;

  public DeleteSqlStatement(final RoomDatabase database,final int key) {
    super(database);
    this.getKey=key;
  }

  /**
   * Keys 0, 2, 4 and 7 give statements with one ? that must be bound: a goodsName, a goodsName, an
   * id and a keyword. Keys 1, 3, 5 and 6 empty a whole table.
   */
  @Override
  public final String createQuery() {
    switch(this.getKey){
          case 0:{
    final String query = "DELETE FROM CollectGoods WHERE goodsName = ?";
              return query;
    }
          case 1:{
    final String query = "DELETE FROM FootprintGoods";
              return query;
    }
          case 2:{
    final String query = "DELETE FROM FootprintGoods WHERE goodsName = ?";
              return query;
    }
          case 3:{
    final String query = "DELETE FROM GoodsOrder";
              return query;
    }
          case 4:{
    final String query = "DELETE FROM GoodsOrder WHERE id = ?";
              return query;
    }
          case 5:{
    final String query = "DELETE FROM ParcelRecord";
              return query;
    }
          case 6:{
    final String query = "DELETE FROM SearchHistory";
              return query;
    }
          case 7:{
    final String query = "DELETE FROM SearchHistory WHERE keyword = ?";
              return query;
    }
    // Every key outside 0–7 lands here, so both 8 and -1 delete all SearchKeywordRecord rows.
    default:{
    final String query = "DELETE FROM SearchKeywordRecord";
              return query;
    }
  }
  }
}
