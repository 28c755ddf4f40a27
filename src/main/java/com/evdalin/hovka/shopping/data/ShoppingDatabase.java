/*
 * Abstract database exposing a single shopping item DAO accessor.
 */
package com.evdalin.hovka.shopping.data;

import storage.ShoppingItemDao;

import persistence.AppContext;

public abstract class ShoppingDatabase extends AppContext {
    public abstract ShoppingItemDao shoppingDao();
}
