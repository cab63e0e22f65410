CREATE TABLE IF NOT EXISTS course_tomato_topic (
    tid varchar(64),
    brand_id varchar(64),
    seq int,
    PRIMARY KEY (tid)
);

CREATE TABLE IF NOT EXISTS market_case_pool (
    id varchar(64),
    school_id varchar(64),
    puid varchar(64),
    phone varchar(32),
    wechat varchar(64),
    qq varchar(32),
    parent_name varchar(64),
    child_info text,
    relation varchar(32),
    address varchar(255),
    district varchar(64),
    level varchar(32),
    channel_id varchar(64),
    created bigint,
    last_created bigint,
    create_user varchar(64),
    next_communicate_time bigint,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS region (
    id varchar(64),
    foc varchar(64),
    foa varchar(64),
    fm varchar(64),
    fin_direct varchar(64),
    fin_franchise varchar(64),
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS lesson_student_leave (
    school_id varchar(64),
    lesson_id varchar(64),
    suid varchar(64),
    reason varchar(255),
    operator varchar(64),
    PRIMARY KEY (school_id, lesson_id, suid)
);
