/*
 * Gives subclasses one shared jOOQ DSLContext, injected by Spring into a field, through which all
 * their SQL runs.
 */
package com.jz.jar.franchise.repository;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 加盟库的Repository基类, franchiseCtx由调用方提供
 *
 */
public abstract class FranchiseBaseRepository {

    @Autowired
    protected DSLContext franchiseCtx;
}
