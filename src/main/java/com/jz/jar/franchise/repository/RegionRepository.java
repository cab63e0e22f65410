/*
 * Hands a user's region roles over to another user by rewriting the role columns of the REGION
 * table through franchiseCtx.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.Region;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class RegionRepository extends FranchiseBaseRepository {
    private static final Region R = Tables.REGION;

    /**
     * Each region column that holds uid gets taker instead.
     */
    public void updateFocs(String uid, String taker) {
        // Runs five separate updates, one per role column, so a region where FOC and FM both equal
        // uid ends with taker in both.
        franchiseCtx.update(R).set(R.FOC, taker).where(R.FOC.eq(uid)).execute();
        franchiseCtx.update(R).set(R.FOA, taker).where(R.FOA.eq(uid)).execute();
        franchiseCtx.update(R).set(R.FM, taker).where(R.FM.eq(uid)).execute();
        franchiseCtx.update(R).set(R.FIN_DIRECT, taker).where(R.FIN_DIRECT.eq(uid)).execute();
        franchiseCtx.update(R).set(R.FIN_FRANCHISE, taker).where(R.FIN_FRANCHISE.eq(uid)).execute();
    }
}
