package com.bravavel.codigo.penal.mexico.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "constitucion" database: favourites (datos), history (historial) and one note per article
 * (notas). Favoritos and Notas walk the rows by id, 1 upward, in insertion order.
 */
public class DataBase extends SQLiteOpenHelper {

    public DataBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table datos(id integer primary key, titulodato text)");
        db.execSQL("create table historial(id integer primary key, articulo text)");
        db.execSQL("create table notas(id integer primary key, titulo text, contenido text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
