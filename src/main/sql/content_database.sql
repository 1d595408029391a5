-- Sample content database for the app's asset databases/content_database.db.
-- Written for this project: small generic sample content for nursing students, in Spanish ("es").
-- Schema: Room 2.3 createAllTables() form for the entities of com.garvirio.database.ContentDatabase
-- (column names and types as the DAO *_Impl classes read them). Data: a few rows per table.
-- Built into src/main/assets/databases/content_database.db by the Maven build (pom.xml, python3 sqlite3).

PRAGMA user_version = 2;

BEGIN TRANSACTION;

-- ---------------------------------------------------------------- schema (Room createAllTables)
CREATE TABLE IF NOT EXISTS `asset` (`id` INTEGER NOT NULL, `cross_ref` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `asset_ref` TEXT, `title` TEXT, `caption` TEXT, `source` TEXT, `link` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT, `note` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER NOT NULL, `title` TEXT, `chapter_ref` TEXT, `file_name` TEXT, `lang` TEXT, `version` TEXT, `home_section` INTEGER NOT NULL, `outline` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `constant` (`id` INTEGER NOT NULL, `name` TEXT, `startsBy` TEXT, `conversionMax` TEXT, `conversionMin` TEXT, `nameFormatHTML` TEXT, `category_id` INTEGER NOT NULL, `subcategory_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `constant_detail` (`id` INTEGER NOT NULL, `title` TEXT, `conventional_unit` TEXT, `conventional_value` TEXT, `si_unit` TEXT, `si_value` TEXT, `constant_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `paragraph` INTEGER NOT NULL, `item` INTEGER NOT NULL, `text` TEXT, `text_order` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `cross_ref` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `section_ref` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `glossary_item` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `title` TEXT, `order_value` INTEGER NOT NULL, `section_ref` TEXT, `type` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `glossary_text` (`id` INTEGER NOT NULL, `glossary_item` INTEGER NOT NULL, `text` TEXT, `order_text` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`glossary_item`) REFERENCES `glossary_item`(`id`) ON UPDATE CASCADE ON DELETE CASCADE );
CREATE INDEX IF NOT EXISTS `index_glossary_text_glossary_item` ON `glossary_text` (`glossary_item`);
CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `hidden` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `type` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `sub_description` TEXT, `cover_image` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `home_section` (`id` INTEGER NOT NULL, `title` TEXT, `sub_title` TEXT, `description` TEXT, `sub_description` TEXT, `hidden` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `background` TEXT, `cover` TEXT, `picture` TEXT, `sub_type` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `home_category` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `interactive` (`id` INTEGER NOT NULL, `chapter` TEXT, `section` TEXT, `section_order` TEXT, `title` TEXT, `caption` TEXT, `legend` TEXT, `reference` TEXT, `details` TEXT, `image_labels_off` TEXT, `image_labels_on` TEXT, `thumbnail` TEXT, `image_order` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `intra_ref` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `chapter_ref` TEXT, `intra_ref_id` TEXT, `para_id` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL, `paragraph` INTEGER NOT NULL, `section` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `annotation` TEXT, `item_id` TEXT, `order_value` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `outline` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `title` TEXT, `annotation` TEXT, `annotation_order` TEXT, `level` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `overview_item` (`id` INTEGER NOT NULL, `category_title` TEXT, `order_value` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `paragraph` (`id` INTEGER NOT NULL, `section` INTEGER NOT NULL, `item` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `order_value` INTEGER NOT NULL, `para_id` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `answer` TEXT, `question` TEXT, `order_value` INTEGER NOT NULL, `overview_item` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `reference` (`id` INTEGER NOT NULL, `title` TEXT, `picture` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `title` TEXT, `section_ref` TEXT, `order_value` INTEGER NOT NULL, `file_name` TEXT, `annotation` TEXT, `sub_type` INTEGER NOT NULL, `cover` TEXT, `style_type` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `style` (`id` INTEGER NOT NULL, `glossary_text` INTEGER NOT NULL, `content` INTEGER NOT NULL, `style_type` TEXT, `html_content` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `subcategory` (`id` INTEGER NOT NULL, `title` TEXT, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'SAMPLE_CONTENT_V1');

-- ---------------------------------------------------------------- home screen
-- home_category.type -> ItemHomeType (core/util/StringUtility.fromIntToItemType):
-- 1 GLOSSARY, 2 DICTIONARY, 3 LATIN, 5 INTRODUCTION, 7 SURVIVING, 8 BLOG, 9 FACH, 11 CHECKLIST,
-- 12 FP_AND_CC, 13 MARKETING, 14 YEAR_OF_NURSE, 15 REVISION_CARDS, 18 LABVALUES.
-- title/description/sub_description are string-resource names, cover_image/picture drawable names
-- (resolved by name in HomeAdapter, FachListAdapter, ArticleAdapter).
-- hidden = 1 keeps a row off the home list; activated = 0 locks it for anonymous users.
INSERT INTO `home_category` (`id`,`title`,`description`,`hidden`,`ordre`,`type`,`activated`,`sub_description`,`cover_image`) VALUES
(1,'title_glossary','description_glossary',0,1,1,1,'sub_description_glossary','cover_glossary'),
(2,'title_dictionary','description_dictionary',0,2,2,1,'sub_description_dictionary','cover_dictionary'),
(3,'title_latin','description_latin',0,3,3,1,'sub_description_latin','cover_latin'),
(4,'title_revision','description_revision',0,4,15,1,'sub_description_revision','cover_revision'),
(5,'title_checklist','description_checklist',0,5,11,1,'sub_description_checklist','cover_checklist'),
(6,'title_fach','description_fach',0,6,9,1,'sub_description_fach','cover_fach'),
(7,'title_lab_values','description_lab_values',0,7,18,1,'sub_description_lab_values','cover_lab_values'),
(8,'title_fp_cc','description_fp_cc',0,8,12,1,'sub_description_fp_cc','cover_fp_cc'),
(9,'title_surviving','description_surviving',0,9,7,1,'sub_description_surviving','cover_surviving'),
(10,'title_blog','description_blog',0,10,8,1,'sub_description_blog','cover_blog'),
(11,'title_year_of_nurse','description_year_of_nurse',0,11,14,0,'sub_description_year_of_nurse','cover_year_of_nurse'),
(12,'title_marketing','description_marketing',0,12,13,1,'sub_description_marketing','cover_marketing'),
(13,'title_anatomy','description_anatomy',1,13,5,1,'sub_description_anatomy','cover_anatomy');

-- home_section.sub_type is the "content type" the screens query by; each value is used once
-- (except the two survival-guide articles), since HomeSectionDao looks rows up by sub_type.
INSERT INTO `home_section` (`id`,`title`,`sub_title`,`description`,`sub_description`,`hidden`,`ordre`,`background`,`cover`,`picture`,`sub_type`,`activated`,`home_category`) VALUES
(1,'sub_title_glossary_general',NULL,'description_glossary_general',NULL,0,1,NULL,'cover_glossary','pic_glossary_general',10,1,1),
(2,'sub_title_dictionary',NULL,'description_dictionary_section',NULL,0,1,NULL,'cover_dictionary','pic_dictionary',20,1,2),
(3,'sub_title_latin',NULL,'description_latin_section',NULL,0,1,NULL,'cover_latin','pic_latin',30,1,3),
(4,'sub_title_revision',NULL,'description_revision_quiz',NULL,0,1,NULL,'cover_revision','pic_revision',42,1,4),
(5,'sub_title_checklist_basic',NULL,'description_checklist_basic',NULL,0,1,NULL,'cover_checklist','pic_checklist',5,1,5),
(6,'sub_title_fach_pharmacology',NULL,'description_fach_pharmacology',NULL,0,1,NULL,'cover_fach','pic_fach_pharmacology',50,1,6),
(7,'sub_title_fach_pathophysiology',NULL,'description_fach_pathophysiology',NULL,0,2,NULL,'cover_fach','pic_fach_pathophysiology',51,1,6),
(8,'sub_title_lab_values',NULL,'description_lab_values_section',NULL,0,1,NULL,'cover_lab_values','pic_lab_values',4,1,7),
(9,'sub_title_fundamental_procedures',NULL,'description_fundamental_procedures',NULL,0,1,NULL,'cover_fp_cc','pic_fundamental_procedures',1,1,8),
(10,'sub_title_surviving_first_day',NULL,'description_surviving_first_day',NULL,0,1,NULL,'cover_surviving','pic_surviving_first_day',31,1,9),
(11,'sub_title_surviving_exams',NULL,'description_surviving_exams',NULL,0,2,NULL,'cover_surviving','pic_surviving_exams',31,1,9),
(12,'sub_title_blog_communication',NULL,'description_blog_communication',NULL,0,1,NULL,'cover_blog','pic_blog_communication',32,1,10),
(13,'sub_title_year_of_nurse',NULL,'description_year_of_nurse_section',NULL,0,1,NULL,'cover_year_of_nurse','pic_year_of_nurse',33,0,11),
(14,'sub_title_introductory_anatomy',NULL,'description_introductory_anatomy',NULL,0,1,NULL,'cover_anatomy','pic_introductory_anatomy',40,1,13),
(15,'sub_title_interactive_anatomy',NULL,'description_interactive_anatomy',NULL,0,2,NULL,'cover_anatomy','pic_interactive_anatomy',41,1,13),
(16,'sub_title_glossary_archive',NULL,'description_glossary_archive',NULL,1,2,NULL,'cover_glossary','pic_glossary_archive',11,1,1);

-- ---------------------------------------------------------------- chapters
-- 1-3: letter chapters (the A-Z wheel of glossary, dictionary and checklist looks them up by
-- title). 10-17: article chapters, one per home_section (chapter.home_section = home_section.id).
-- version: the content version a chapter came with; the blog chapter came with version 3, so the home
-- card "Blog" is marked new for users whose stored content version is 2 (app/integration/NewContentCatalogue).
INSERT INTO `chapter` (`id`,`title`,`chapter_ref`,`file_name`,`lang`,`version`,`home_section`,`outline`) VALUES
(1,'A','ch_a',NULL,'es','1',0,0),
(2,'B','ch_b',NULL,'es','1',0,0),
(3,'C','ch_c',NULL,'es','1',0,0),
(4,'F','ch_f',NULL,'es','1',0,0),
(10,'Farmacología básica','ch_fach_farmacologia','fach_farmacologia','es','1',6,1),
(11,'Fisiopatología','ch_fach_fisiopatologia','fach_fisiopatologia','es','1',7,0),
(12,'Tu primer día de prácticas','ch_sv_primer_dia','sv_primer_dia','es','1',10,0),
(13,'Cómo preparar los exámenes','ch_sv_examenes','sv_examenes','es','1',11,0),
(14,'Comunicarse con el paciente','ch_blog_comunicacion','blog_comunicacion','es','3',12,0),
(15,'Hitos de la enfermería','ch_ano_enfermeria','ano_enfermeria','es','1',13,0),
(16,'Procedimientos fundamentales','ch_procedimientos','procedimientos','es','1',9,0),
(17,'Anatomía','ch_anatomia','anatomia','es','1',14,0);

INSERT INTO `outline` (`id`,`chapter`,`title`,`annotation`,`annotation_order`,`level`) VALUES
(1,10,'Farmacología básica','Vías de administración','1','1');

-- ---------------------------------------------------------------- sections
-- style_type drives the article renderer: svTitle (title only), svText and svTextHighlight
-- (paragraphs), svBullet (items).
INSERT INTO `section` (`id`,`chapter`,`parent`,`title`,`section_ref`,`order_value`,`file_name`,`annotation`,`sub_type`,`cover`,`style_type`) VALUES
(100,10,0,'Vías de administración','sec-fa-01',1,'fach_farmacologia',NULL,50,'pic_chapter_farmacologia','svTitle'),
(101,10,0,'Vías de administración: texto','sec-fa-02',2,'fach_farmacologia',NULL,50,NULL,'svText'),
(102,10,0,'Los cinco correctos','sec-fa-03',3,'fach_farmacologia',NULL,50,NULL,'svBullet'),
(103,10,0,'Recuerda','sec-fa-04',4,'fach_farmacologia',NULL,50,NULL,'svTextHighlight'),
(110,11,0,'La inflamación','sec-fi-01',1,'fach_fisiopatologia',NULL,51,'pic_chapter_fisiopatologia','svTitle'),
(111,11,0,'La inflamación: texto','sec-fi-02',2,'fach_fisiopatologia',NULL,51,NULL,'svText'),
(120,12,0,'Tu primer día de prácticas','sec-sv-01',1,'sv_primer_dia',NULL,31,'pic_chapter_primer_dia','svTitle'),
(121,12,0,'Antes de empezar','sec-sv-02',2,'sv_primer_dia',NULL,31,NULL,'svText'),
(130,13,0,'Cómo preparar los exámenes','sec-sv-03',1,'sv_examenes',NULL,31,'pic_chapter_examenes','svTitle'),
(131,13,0,'Consejos de estudio','sec-sv-04',2,'sv_examenes',NULL,31,NULL,'svBullet'),
(140,14,0,'Comunicarse con el paciente','sec-bl-01',1,'blog_comunicacion',NULL,32,'pic_chapter_comunicacion','svTitle'),
(141,14,0,'Escucha activa','sec-bl-02',2,'blog_comunicacion',NULL,32,NULL,'svText'),
(150,15,0,'Hitos de la enfermería','sec-ae-01',1,'ano_enfermeria',NULL,33,'pic_chapter_hitos','svTitle'),
(151,15,0,'Una profesión en evolución','sec-ae-02',2,'ano_enfermeria',NULL,33,NULL,'svText'),
-- checklist (sub_type 5, top level, one per letter chapter)
(200,1,0,'Administración de medicación oral','cl-001',1,NULL,NULL,5,NULL,NULL),
(201,2,0,'Baño en cama','cl-002',1,NULL,NULL,5,NULL,NULL),
(202,3,0,'Cura de herida quirúrgica','cl-003',1,NULL,NULL,5,NULL,NULL),
-- fundamental procedures (sub_type 1): one root at parent 0, children under it. The search looks
-- them up under the root titled "Fundamental procedures" with sub_type 1, and its checklist search
-- (top level, sub_types 1 and 2) finds that root and the common-clinical one: both stand in the
-- letter chapter of their title, where the checklist screen it opens lists them.
(300,4,0,'Fundamental procedures','np-000',1,NULL,NULL,1,NULL,NULL),
(301,16,300,'Higiene de manos','np-001',1,NULL,NULL,1,NULL,NULL),
(302,16,300,'Toma de constantes vitales','np-002',2,NULL,NULL,1,NULL,NULL),
-- anatomy sections (sub_type 40)
(400,17,0,'Introducción a la anatomía','an-001',1,NULL,NULL,40,'pic_chapter_anatomia','svTitle'),
(401,17,0,'Planos y ejes corporales','an-002',2,NULL,NULL,40,NULL,'svText');

-- sub-sections: of a checklist section (two levels, chapter 0 so that the letter chapters list only the
-- top level) and of a fundamental procedure (a collapsible title)
INSERT INTO `section` (`id`,`chapter`,`parent`,`title`,`section_ref`,`order_value`,`file_name`,`annotation`,`sub_type`,`cover`,`style_type`) VALUES
(203,0,200,'Tras la administración','cl-001-1',1,NULL,NULL,5,NULL,NULL),
(204,0,203,'Vigilancia','cl-001-2',1,NULL,NULL,5,NULL,NULL),
(303,16,301,'Con solución alcohólica','np-001-1',1,NULL,NULL,1,NULL,NULL);
INSERT INTO `item` (`id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value`) VALUES
(2130,0,203,0,'1.','it-cl-8',1),
(2131,0,204,0,'1.','it-cl-9',1),
(2206,0,303,0,'1.','it-np-5',1);
INSERT INTO `content` (`id`,`paragraph`,`item`,`text`,`text_order`) VALUES
(3079,0,2130,'Observar posibles reacciones adversas.',1),
(3080,0,2131,'Anotar cualquier incidencia.',1),
(3081,0,2206,'Frotar hasta que las manos estén secas.',1);

INSERT INTO `paragraph` (`id`,`section`,`item`,`parent`,`order_value`,`para_id`) VALUES
(1000,101,0,0,1,'p-fa-01'),
(1001,111,0,0,1,'p-fi-01'),
(1002,121,0,0,1,'p-sv-01'),
(1003,141,0,0,1,'p-bl-01'),
(1004,151,0,0,1,'p-ae-01'),
(1005,401,0,0,1,'p-an-01'),
(1006,301,0,0,1,'p-np-01'),
(1007,200,0,0,1,'p-cl-01'),
(1010,103,0,0,1,'p-fa-02');

-- items: section items have section set; paragraph items have paragraph set; nested items only
-- parent (ItemDao.getChildsForItem reads them by parent).
INSERT INTO `item` (`id`,`paragraph`,`section`,`parent`,`annotation`,`item_id`,`order_value`) VALUES
(2000,0,102,0,'•','it-fa-1',1),
(2001,0,102,0,'•','it-fa-2',2),
(2002,0,102,0,'•','it-fa-3',3),
(2010,0,131,0,'•','it-sv-1',1),
(2011,0,131,0,'•','it-sv-2',2),
(2100,0,200,0,'1.','it-cl-1',1),
(2101,0,200,0,'2.','it-cl-2',2),
(2102,0,200,0,'3.','it-cl-3',3),
(2103,0,0,2101,'a)','it-cl-2a',1),
(2110,0,201,0,'1.','it-cl-4',1),
(2111,0,201,0,'2.','it-cl-5',2),
(2120,0,202,0,'1.','it-cl-6',1),
(2121,0,202,0,'2.','it-cl-7',2),
(2200,0,301,0,'1.','it-np-1',1),
(2201,0,301,0,'2.','it-np-2',2),
(2202,0,0,2201,'a)','it-np-2a',1),
(2203,0,0,2201,'b)','it-np-2b',2),
(2205,1006,0,0,'•','it-np-p1',1),
(2210,0,302,0,'1.','it-np-3',1),
(2211,0,302,0,'2.','it-np-4',2),
(2212,0,0,2210,'a)','it-np-3a',1);

-- contents: text fragments of a paragraph or an item, joined in text_order.
INSERT INTO `content` (`id`,`paragraph`,`item`,`text`,`text_order`) VALUES
(3000,1000,0,'La vía de administración condiciona la rapidez y la duración del efecto de un fármaco. ',1),
(3001,1000,0,'La vía oral es la más utilizada',2),
(3002,1000,0,'; la intravenosa actúa de forma inmediata.',3),
(3003,0,2000,'Paciente correcto.',1),
(3004,0,2001,'Medicamento y dosis correctos.',1),
(3005,0,2002,'Vía y hora correctas.',1),
(3006,1010,0,'Ante cualquier duda, no administres el fármaco.',1),
(3010,1001,0,'La inflamación es la respuesta del tejido a una agresión. Sus signos clásicos son rubor, calor, tumor y dolor. ',1),
(3011,1001,0,'Si se acompaña de descenso de la frecuencia cardiaca, revisa ',2),
(3012,1001,0,'bradicardia',3),
(3013,1001,0,'.',4),
(3020,1002,0,'Llega con tiempo, presenta tu identificación y pregunta a tu tutor por las normas de la unidad. Repasa antes la ',1),
(3023,1002,0,'higiene de manos',2),
(3024,1002,0,'.',3),
(3021,0,2010,'Repasa los apuntes un poco cada día.',1),
(3022,0,2011,'Haz esquemas y practica con preguntas de repaso.',1),
(3030,1003,0,'Mirar a los ojos, no interrumpir y resumir lo escuchado ayuda a que el paciente se sienta comprendido.',1),
(3040,1004,0,'La enfermería ha pasado de los cuidados básicos a una disciplina con formación universitaria e investigación propia.',1),
(3050,1005,0,'Los planos sagital, frontal y transversal dividen el cuerpo para describir la posición de sus estructuras.',1),
(3051,1005,0,'Figura 1',2),
(3060,1006,0,'La higiene de manos es la medida más eficaz para prevenir las infecciones asociadas a la asistencia.',1),
(3061,0,2205,'Dura entre 40 y 60 segundos con agua y jabón.',1),
(3062,0,2200,'Retirar anillos, reloj y pulseras.',1),
(3063,0,2201,'Aplicar el producto y frotar todas las superficies:',1),
(3064,0,2202,'palmas y dorsos;',1),
(3065,0,2203,'entre los dedos y pulgares.',1),
(3066,0,2210,'Medir la frecuencia cardiaca durante un minuto completo.',1),
(3067,0,2212,'Anotar ritmo y amplitud del pulso.',1),
(3068,0,2211,'Registrar los valores en la historia del paciente.',1),
(3070,1007,0,'Comprueba la prescripción antes de empezar.',1),
(3071,0,2100,'Identificar al paciente y comprobar alergias.',1),
(3072,0,2101,'Preparar la dosis prescrita.',1),
(3073,0,2103,'Comprobar la fecha de caducidad.',1),
(3074,0,2102,'Registrar la administración.',1),
(3075,0,2110,'Preservar la intimidad del paciente.',1),
(3076,0,2111,'Lavar de la zona más limpia a la más sucia.',1),
(3077,0,2120,'Realizar higiene de manos y ponerse guantes estériles.',1),
(3078,0,2121,'Limpiar la herida desde el centro hacia fuera.',1);

-- ---------------------------------------------------------------- glossary, dictionary, Latin
-- type/sub_type match home_category.type and home_section.sub_type; chapter = letter chapter.
INSERT INTO `glossary_item` (`id`,`chapter`,`title`,`order_value`,`section_ref`,`type`,`sub_type`) VALUES
(1,1,'Anemia',1,'gl-a-001',1,10),
(2,1,'Asepsia',2,'gl-a-002',1,10),
(3,2,'Bradicardia',1,'gl-b-001',1,10),
(4,3,'Cianosis',1,'gl-c-001',1,10),
(5,1,'AVD',1,'dc-a-001',2,20),
(6,2,'BH',1,'dc-b-001',2,20),
(7,3,'CVC',1,'dc-c-001',2,20),
(8,1,'ad libitum',1,'lt-a-001',3,30),
(9,2,'bis in die',1,'lt-b-001',3,30),
(10,3,'cito',1,'lt-c-001',3,30);

-- glossary texts are fragments; each fragment's first style decides its markup.
INSERT INTO `glossary_text` (`id`,`glossary_item`,`text`,`order_text`) VALUES
(1,1,'Disminución de la hemoglobina en sangre. Puede producir palidez, fatiga y ',1),
(2,1,'cianosis',2),
(3,1,' en los casos graves.',3),
(4,2,'Ausencia de microorganismos patógenos en un objeto o zona.',1),
(5,3,'Frecuencia cardiaca inferior a 60 latidos por minuto en el adulto.',1),
(6,3,'Valorar siempre el pulso apical.',2),
(7,4,'Coloración azulada de la piel y las mucosas. Véase también ',1),
(8,4,'anemia',2),
(9,5,'Actividades de la vida diaria.',1),
(10,6,'Balance hídrico.',1),
(11,7,'Catéter venoso central.',1),
(12,8,'A voluntad, sin restricción.',1),
(13,9,'Dos veces al día.',1),
(14,10,'Con urgencia.',1);

INSERT INTO `style` (`id`,`glossary_text`,`content`,`style_type`,`html_content`) VALUES
(1,2,0,'cross-ref','<a href=''''>cianosis</a>'),
(2,6,0,'bold','<b>Valorar siempre el pulso apical.</b>'),
(3,8,0,'intra-ref','<a href=''''>anemia</a>'),
(4,12,0,'italic','<i>A voluntad, sin restricción.</i>'),
(5,0,3001,'bold','<b>La vía oral es la más utilizada</b>'),
(6,0,3012,'cross-ref','<a href=''''>bradicardia</a>'),
(7,0,3051,'figure','Figura 1'),
(8,0,3070,'italic','<i>Comprueba la prescripción antes de empezar.</i>'),
(9,0,3023,'cross-ref','<a href=''''>higiene de manos</a>');

-- links: cross_ref.section_ref / intra_ref.para_id name a glossary_item.section_ref
-- (refs starting with "f" or "t" are dropped by the glossary renderer, so none do); a cross
-- reference in content text links to its asset's web address, which the content screens open.
INSERT INTO `cross_ref` (`id`,`glossary_text`,`content`,`section_ref`) VALUES
(1,2,0,'gl-c-001'),
(2,0,3012,'gl-b-001');

INSERT INTO `intra_ref` (`id`,`glossary_text`,`content`,`chapter_ref`,`intra_ref_id`,`para_id`) VALUES
(1,8,0,'ch_a','ir-001','gl-a-001');

INSERT INTO `asset` (`id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link`) VALUES
(1,0,0,3051,'img_planos_corporales','Planos corporales','Planos sagital, frontal y transversal.','Ilustración de muestra',NULL),
(2,0,7,0,'img_cianosis','Cianosis','Coloración azulada de los labios.','Ilustración de muestra',NULL),
(5,0,0,3012,NULL,NULL,NULL,NULL,'https://example.org/bradicardia'),
(6,0,0,3023,NULL,NULL,NULL,NULL,'https://example.org/higiene-de-manos');

-- article headers: an article's crossRef section names its header picture through the asset link of
-- its first paragraph ("pic_chapter*" as is, other keys with the content language, else top_tip_<n>).
INSERT INTO `section` (`id`,`chapter`,`parent`,`title`,`section_ref`,`order_value`,`file_name`,`annotation`,`sub_type`,`cover`,`style_type`) VALUES
(122,12,0,'Portada','sec-sv-05',3,'sv_primer_dia',NULL,31,NULL,'crossRef'),
(132,13,0,'Portada','sec-sv-06',3,'sv_examenes',NULL,31,NULL,'crossRef');
INSERT INTO `paragraph` (`id`,`section`,`item`,`parent`,`order_value`,`para_id`) VALUES
(1008,122,0,0,1,'p-sv-02'),
(1009,132,0,0,1,'p-sv-03');
INSERT INTO `content` (`id`,`paragraph`,`item`,`text`,`text_order`) VALUES
(3025,1008,0,'Portada',1),
(3026,1009,0,'Portada',1);
INSERT INTO `asset` (`id`,`cross_ref`,`glossary_text`,`content`,`asset_ref`,`title`,`caption`,`source`,`link`) VALUES
(3,0,0,3025,'img_portada_primer_dia','Portada',NULL,NULL,'pic_chapter_primer_dia'),
(4,0,0,3026,'img_portada_examenes','Portada',NULL,NULL,'top_examenes');

-- ---------------------------------------------------------------- lab values
-- constants sit under a category (category_id, subcategory_id 0) or a subcategory
-- (subcategory_id, category_id 0); startsBy is the upper-case first character.
INSERT INTO `category` (`id`,`title`,`note`) VALUES
(1,'Bioquímica','Valores orientativos en adultos; cada laboratorio define sus rangos.'),
(2,'Hematología',NULL),
(3,'Gasometría arterial','Muestra de sangre arterial.');

INSERT INTO `subcategory` (`id`,`title`,`category_id`) VALUES
(1,'Electrolitos',1),
(2,'Serie roja',2),
(3,'Serie blanca',2);

INSERT INTO `constant` (`id`,`name`,`startsBy`,`conversionMax`,`conversionMin`,`nameFormatHTML`,`category_id`,`subcategory_id`) VALUES
(1,'Glucosa','G','110','70',NULL,1,0),
(2,'Creatinina','C','1.2','0.6',NULL,1,0),
(3,'Sodio','S','145','135',NULL,0,1),
(4,'Potasio','P','5.0','3.5',NULL,0,1),
(5,'Hemoglobina','H','17','12',NULL,0,2),
(6,'Hematocrito','H','50','36',NULL,0,2),
(7,'Leucocitos','L','11000','4000',NULL,0,3),
(8,'pH arterial','P','7.45','7.35',NULL,3,0),
(9,'PaCO2','P','45','35','PaCO<sub>2</sub>',3,0),
(10,'25-hidroxivitamina D','2','100','30','25-hidroxivitamina D',1,0);

INSERT INTO `constant_detail` (`id`,`title`,`conventional_unit`,`conventional_value`,`si_unit`,`si_value`,`constant_id`) VALUES
(1,'En ayunas','mg/dL','70-110','mmol/L','3,9-6,1',1),
(2,'Adultos','mg/dL','0,6-1,2','µmol/L','53-106',2),
(3,'Suero','mEq/L','135-145','mmol/L','135-145',3),
(4,'Suero','mEq/L','3,5-5,0','mmol/L','3,5-5,0',4),
(5,'Mujeres','g/dL','12-16','g/L','120-160',5),
(6,'Hombres','g/dL','13-17','g/L','130-170',5),
(7,'Adultos','%','36-50','L/L','0,36-0,50',6),
(8,'Adultos','/µL','4000-11000','x10^9/L','4-11',7),
(9,'Sangre arterial',NULL,'7,35-7,45',NULL,'7,35-7,45',8),
(10,'Sangre arterial','mmHg','35-45','kPa','4,7-6,0',9),
(11,'Suero','ng/mL','30-100','nmol/L','75-250',10);

-- ---------------------------------------------------------------- revision cards (quiz)
INSERT INTO `reference` (`id`,`title`,`picture`) VALUES
(1,'Apuntes de muestra: constantes vitales','ref_constantes_vitales'),
(2,'Apuntes de muestra: farmacología','ref_farmacologia');

-- order_value counts from 0, in list order: the cards screen finds a category's first card by its
-- position in the list and shows a card's number as order_value + 1.
INSERT INTO `overview_item` (`id`,`category_title`,`order_value`,`total_questions`) VALUES
(1,'Constantes vitales',0,2),
(2,'Farmacología',1,2),
(3,'Control de infecciones',2,1);

INSERT INTO `question` (`id`,`answer`,`question`,`order_value`,`overview_item`,`reference_id`) VALUES
(1,'Entre 60 y 100 latidos por minuto.','¿Cuál es la frecuencia cardiaca normal en reposo de un adulto?',0,1,1),
(2,'Entre 12 y 20 respiraciones por minuto.','¿Cuál es la frecuencia respiratoria normal de un adulto?',1,1,1),
(3,'Paciente, medicamento, dosis, vía y hora.','¿Cuáles son los cinco correctos de la administración de medicación?',0,2,2),
(4,'La vía intravenosa.','¿Qué vía de administración produce el efecto más rápido?',1,2,2),
(5,'La higiene de manos.','¿Cuál es la medida más eficaz para prevenir las infecciones asociadas a la asistencia?',0,3,1);

-- ---------------------------------------------------------------- interactive anatomy (sub_type 41)
INSERT INTO `interactive` (`id`,`chapter`,`section`,`section_order`,`title`,`caption`,`legend`,`reference`,`details`,`image_labels_off`,`image_labels_on`,`thumbnail`,`image_order`,`sub_type`) VALUES
(1,'17','400','1','El corazón','Vista anterior del corazón.','1 aurícula derecha; 2 ventrículo izquierdo','Ilustración de muestra',NULL,'img_corazon_sin_rotulos','img_corazon_con_rotulos','thumb_corazon',1,41),
(2,'17','400','1','Los pulmones','Vista anterior de los pulmones.','1 lóbulo superior; 2 lóbulo inferior','Ilustración de muestra',NULL,'img_pulmones_sin_rotulos','img_pulmones_con_rotulos','thumb_pulmones',2,41);

-- ---------------------------------------------------------------- common clinical (search)
-- The search looks nested-list sections up under the root section titled "A systems approach"
-- (sub_type 2, the common-clinical half of the fp_cc category, in letter chapter A); the search tab opens them in the
-- nested-list screen, which takes its toolbar title from the home section of that sub_type.
INSERT INTO `home_section` (`id`,`title`,`sub_title`,`description`,`sub_description`,`hidden`,`ordre`,`background`,`cover`,`picture`,`sub_type`,`activated`,`home_category`) VALUES
(17,'sub_title_common_clinical',NULL,'description_common_clinical',NULL,0,2,NULL,'cover_fp_cc','pic_fundamental_procedures',2,1,8);
INSERT INTO `section` (`id`,`chapter`,`parent`,`title`,`section_ref`,`order_value`,`file_name`,`annotation`,`sub_type`,`cover`,`style_type`) VALUES
(310,1,0,'A systems approach','cc-000',2,NULL,NULL,2,NULL,NULL),
(311,16,310,'Valoración respiratoria','cc-001',1,NULL,NULL,2,NULL,NULL),
(312,16,310,'Valoración neurológica','cc-002',2,NULL,NULL,2,NULL,NULL);

COMMIT;
