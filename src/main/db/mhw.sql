-- Source of the asset mhw.db: the build runs it through sqlite3. A small invented sample.
-- user_version must equal DbHelper.DB_VERSION, or every start copies the asset again.
PRAGMA user_version = 11;

CREATE TABLE type_monstor (num INTEGER PRIMARY KEY, name TEXT);
INSERT INTO type_monstor VALUES
    (1, '아룡종'), (2, '조룡종'), (3, '수룡종'), (4, '비룡종'),
    (5, '어룡종'), (6, '고룡종'), (7, '아수종'), (8, '잔존생물');

CREATE TABLE monstor (num INTEGER PRIMARY KEY, name TEXT, name2 TEXT, type INTEGER,
    fire INTEGER, water INTEGER, lightning INTEGER, ice INTEGER, dragon INTEGER,
    poison INTEGER, sleep INTEGER, paralysis INTEGER, explosion INTEGER, faint INTEGER,
    sword TEXT, hammer TEXT, shot TEXT);
INSERT INTO monstor VALUES
    (1, '붉은발톱', 'Redclaw', 4, 0, 3, 2, 1, 0, 101, 2, 3, 1, 112, '★★★', '★★', '★'),
    (2, '푸른비늘', 'Bluescale', 2, 3, 0, 1, 2, 121, 1, 1, 2, 0, 130, '★★', '★★★', '★★'),
    (3, '바위등껍질', 'Rockshell', 3, 2, 1, 3, 0, 1, 2, 3, 1, 2, 103, '★', '★★★', '★★★'),
    (4, '검은송곳니', 'Blackfang', 4, 1, 2, 0, 3, 2, 132, 0, 1, 3, 2, '★★', '★', '★★');

CREATE TABLE material (num INTEGER PRIMARY KEY, type INTEGER, name TEXT, description TEXT);
INSERT INTO material VALUES
    (1, 1, '붉은 발톱', '붉은발톱의 날카로운 발톱.'),
    (2, 1, '붉은 비늘', '열을 머금은 비늘.'),
    (3, 1, '푸른 비늘', '물에 젖지 않는 비늘.'),
    (4, 1, '단단한 껍질', '바위처럼 단단한 등껍질 조각.'),
    (5, 2, '철광석', '광맥에서 캐는 광석.'),
    (6, 3, '약초', '채집으로 얻는 풀.'),
    (7, 4, '숲의 뼈', '삼림 지대에서 얻는 뼈.'),
    (8, 4, '황야의 가시', '황야 지대에서 얻는 가시.'),
    (9, 5, '용암 결정', '용암 지대에서 얻는 결정.');

CREATE TABLE type_monstor_part (num INTEGER PRIMARY KEY, name TEXT);
INSERT INTO type_monstor_part VALUES (1, '머리'), (2, '몸통'), (3, '꼬리'), (4, '날개'), (5, '포획');

CREATE TABLE monstor_material (mon_num INTEGER, level INTEGER, mon_part_num INTEGER,
    material_num INTEGER, frequency INTEGER);
INSERT INTO monstor_material VALUES
    (1, 0, 1, 1, 3), (1, 0, 1, 2, 1), (1, 0, 3, 2, 5),
    (1, 1, 1, 1, 2), (1, 1, 4, 2, 4),
    (2, 0, 2, 3, 4), (2, 1, 2, 3, 2), (2, 1, 5, 6, 1),
    (3, 0, 2, 4, 3), (3, 2, 2, 4, 1), (3, 2, 5, 5, 2),
    (4, 0, 1, 1, 1);

CREATE TABLE indo_monstor (mon_num INTEGER, location INTEGER,
    lv1 INTEGER, lv2 INTEGER, lv3 INTEGER, lv4 INTEGER, lv5 INTEGER, lv6 INTEGER, lv7 INTEGER);
INSERT INTO indo_monstor VALUES
    (1, 0, 1, 1, 2, 2, 3, 11, 12),
    (1, 1, 0, 1, 1, 2, 2, 3, 13),
    (2, 0, 1, 2, 3, 0, 0, 0, 0),
    (2, 4, 2, 2, 3, 12, 13, 33, 33),
    (3, 1, 1, 1, 1, 2, 2, 2, 3);

CREATE TABLE indo_material (mon_num INTEGER, material_num INTEGER, hard INTEGER);
INSERT INTO indo_material VALUES (1, 7, 0), (1, 9, 1), (2, 8, 0), (2, 9, 0), (3, 7, 1);

CREATE TABLE type_custom (num INTEGER PRIMARY KEY, name TEXT);
INSERT INTO type_custom VALUES (1, '공격'), (2, '회심'), (3, '방어');

CREATE TABLE custom (num INTEGER PRIMARY KEY, weapon_level INTEGER, type_custom INTEGER, level INTEGER);
INSERT INTO custom VALUES
    (1, 10, 1, 1), (2, 10, 1, 2), (3, 10, 2, 1),
    (4, 11, 1, 1), (5, 11, 3, 1), (6, 11, 3, 2);

CREATE TABLE custom_material (custom_num INTEGER, material_num INTEGER, material_count INTEGER);
INSERT INTO custom_material VALUES
    (1, 5, 2), (1, 7, 1), (2, 5, 4), (2, 9, 1), (3, 6, 3),
    (4, 8, 2), (5, 5, 5), (6, 9, 2), (6, 6, 1);

CREATE TABLE stone (num INTEGER PRIMARY KEY, name TEXT, description TEXT);
INSERT INTO stone VALUES
    (1, '태양의 골든스톤', '햇빛을 모아 빛나는 돌.'),
    (2, '달의 골든스톤', '달빛을 머금은 차가운 돌.');

CREATE TABLE stone_material (stone_num INTEGER, level INTEGER, material_num INTEGER, count INTEGER);
INSERT INTO stone_material VALUES
    (1, 1, 5, 3), (1, 1, 6, 1), (1, 2, 9, 2),
    (2, 1, 4, 2), (2, 2, 7, 3);

CREATE TABLE video (num INTEGER PRIMARY KEY, videoid TEXT, title TEXT, `desc` TEXT);
INSERT INTO video VALUES
    (1, 'vid-0001', '재료 모으기 기초', '처음 재료를 모을 때 보는 영상.'),
    (2, 'vid-0002', '인도의 땅 둘러보기', '지역별 몬스터를 소개하는 영상.');
