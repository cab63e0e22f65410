/*
 * Starts a Spring context on this class. The component scan picks up the library's repositories,
 * and the franchiseCtx bean gives them the DSLContext they inject. main then creates one market
 * case and looks it up again by phone.
 */
package com.jz.jar.franchise;

import com.alibaba.fastjson.JSON;
import com.jz.jar.franchise.repository.MarketCasePoolRepository;
import com.jz.jar.franchise.wrapper.CaseChildWrapper;

import java.util.List;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The caller's part: scans the library and hands in franchiseCtx; main creates a case (id, phone) and finds it
 *
 */
@Configuration
@ComponentScan("com.jz.jar.franchise")
public class Example {

    @Bean
    public DSLContext franchiseCtx() {
        // The connection URL comes from the system property jdbc.url, or else a local MariaDB test
        // database. DSL.using with a URL string opens its own JDBC connection.
        return DSL.using(System.getProperty("jdbc.url", "jdbc:mariadb://localhost:3306/test?user=root"));
    }

    public static void main(String[] args) {
        // try-with-resources closes the context when main ends.
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(Example.class)) {
            MarketCasePoolRepository repository = ctx.getBean(MarketCasePoolRepository.class);
            CaseChildWrapper child = new CaseChildWrapper();
            child.setName("Tom");
            // args[0] is the case id and args[1] the phone, so main needs two arguments. The
            // lookup below uses the same school and phone.
            repository.createCase(args[0], "example", "school", "web", args[1], null, null, List.of(child),
                    "Mary", "mother", null, null, "A", 0L);
            System.out.println(JSON.toJSONString(repository.getMarketCaseByPhone("school", args[1])));
        }
    }
}
