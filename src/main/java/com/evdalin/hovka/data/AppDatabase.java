/*
 * Abstract database declaring four DAO accessors; AppDatabase_Impl implements them, building each
 * DAO once on its first call.
 */
package com.evdalin.hovka.data;

import app.files.db.DatabaseHolder;
import app.files.db.EmojiCodec;
import app.files.db.FileDao;
import app.files.db.NoteDao;

import persistence.AppContext;

public abstract class AppDatabase extends AppContext {
    public abstract DatabaseHolder fileDao();

    public abstract FileDao folderDao();

    public abstract EmojiCodec authLogDao();

    public abstract NoteDao noteDao();
}
