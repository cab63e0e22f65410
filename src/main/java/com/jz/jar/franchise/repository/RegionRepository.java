package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.Region;

import org.jooq.Condition;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class RegionRepository extends FranchiseBaseRepository {
    private static final Region R = Tables.REGION;

    public void updateFocs(String uid, String taker) {
        this.franchiseCtx.update(R).set(R.FOC, taker).where(new Condition[]{R.FOC.eq(uid)}).execute();
        this.franchiseCtx.update(R).set(R.FOA, taker).where(new Condition[]{R.FOA.eq(uid)}).execute();
        this.franchiseCtx.update(R).set(R.FM, taker).where(new Condition[]{R.FM.eq(uid)}).execute();
        this.franchiseCtx.update(R).set(R.FIN_DIRECT, taker).where(new Condition[]{R.FIN_DIRECT.eq(uid)}).execute();
        this.franchiseCtx.update(R).set(R.FIN_FRANCHISE, taker).where(new Condition[]{R.FIN_FRANCHISE.eq(uid)}).execute();
    }
}
