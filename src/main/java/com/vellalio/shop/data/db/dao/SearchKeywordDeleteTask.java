package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Removes one SearchKeywordRecord through the deletion adapter inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordDeleteTask implements Callable<Unit> {
  public final DeleteOnlyDao_Impl dao;

  public final SearchKeywordRecord entity;

  public SearchKeywordDeleteTask(final DeleteOnlyDao_Impl dao, final SearchKeywordRecord entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  public void perform() {
    final DeleteOnlyDao_Impl delete = this.dao;
    final RoomDatabase database = delete.database;
    final RoomDatabase database1 = delete.database;
    // If handle throws, setTransactionSuccessful is skipped, so endTransaction rolls the delete
    // back.
    database.beginTransaction();
    try {
      delete.deletionAdapter.handle(entity);
      database1.setTransactionSuccessful();
    } finally {
      database1.endTransaction();
    }
  }

  @Override
  public Unit call() {
    // Returns Unit.INSTANCE so the delete can run as a Callable<Unit>.
    perform();
    return Unit.INSTANCE;
  }
}
